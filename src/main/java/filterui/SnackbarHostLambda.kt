/*
 * Supplies a scaffold's snackbar-host slot as a function of composer and flags.
 */
package filterui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A scaffold's snackbar host over the screen's snackbar queue. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SnackbarHostLambda(private val queue: SnackbarHostState, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Shows whatever snackbar the shared state currently holds. The flags and kind go unused.
        val host: @Composable () -> Unit = { SnackbarHost(queue) }
        (host as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
