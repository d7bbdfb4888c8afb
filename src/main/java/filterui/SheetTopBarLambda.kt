/*
 * Builds the filter sheet's Material 3 top app bar and runs it in the composer it is handed; the
 * opt-in is needed because TopAppBar is experimental. Back pops the navigation stack. Clear resets
 * the shared filter state in place, so whatever reads that state redraws.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package filterui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.navigation.NavController

/** The filter sheet's top bar: back, the title, and Clear (unticks every value and empties the search). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SheetTopBarLambda(
    private val options: SnapshotStateMap<*, *>, private val controller: SheetController,
    private val actions: NavController, private val query: MutableState<*>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are replaced by 0. controller and kind are held but never read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The title slot calls FilterTexts.TITLE with that slot's own current composer.
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { FilterTexts.TITLE(currentComposer, 0) },
                navigationIcon = {
                    IconButton({ actions.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                },
                actions = {
                    TextButton({
                        // Each map value must be a List<FilterOption>, or the cast throws. The
                        // keys stay, so every category remains with all of its options unticked.
                        // query must hold a String, and it is set to empty here.
                        options.values.forEach { (it as List<FilterOption>).forEach { option -> option.selected = false } }
                        (query as MutableState<String>).value = ""
                    }) { Text("Clear") }
                },
            )
        }
        (bar as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
