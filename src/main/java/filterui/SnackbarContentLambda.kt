/*
 * Supplies a scaffold's content slot as a function of padding, composer and flags. It draws only a
 * back button that calls the given callback.
 */
package filterui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The snackbar scaffold's content: a back button inside the scaffold's padding. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SnackbarContentLambda(
    private val scope: CoroutineScope, private val queue: SnackbarHostState, private val onBack: () -> Unit,
    private val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * scope, queue, kind and the incoming flags are not used, and the content runs with 0.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The scaffold's padding goes on the button, which keeps it clear of any top or bottom
        // bar.
        val content: @Composable () -> Unit = {
            IconButton(onBack, Modifier.padding(padding)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
