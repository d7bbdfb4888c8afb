/*
 * Draws a full-width Apply button. It turns the ticked options into a map from category key to
 * ticked value names and stores that map through PreferenceStore under the model's fragment type.
 * It then pops the navigation back stack.
 */
package listui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.lecture2.FilterViewModel
import app.player.PreferenceStore
import filterui.FilterOption
import filterui.SheetController

/** The filter sheet's bottom bar: Apply saves the ticked values as the list's filters and leaves the sheet. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SheetBottomBarLambda(
    private val controller: SheetController, private val options: SnapshotStateMap<*, *>,
    private val model: FilterViewModel, private val actions: NavController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val bar: @Composable () -> Unit = {
            Button({
                val filters = HashMap<String, Any>()
                for ((key, values) in options) {
                    val ticked = (values as List<FilterOption>).filter { it.selected }.map { it.value }
                    // Categories with nothing ticked are left out, so clearing every tick saves an
                    // empty map; for example, Language with English ticked and Hindi unticked
                    // saves Language mapped to [English].
                    if (ticked.isNotEmpty()) filters[key as String] = ticked
                }
                // PreferenceStore.instance must already be set; otherwise the !! throws before the
                // back stack is popped.
                PreferenceStore.instance!!.setFilter(filters, model.fragmentType)
                actions.popBackStack()
            }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Apply") }
        }
        (bar as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
