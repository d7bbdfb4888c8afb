/*
 * Lets code that holds a composer call collectAsState outside a composable function.
 */
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState() called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object FlowStates {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        // The flow is collected inside a composable lambda, which is then invoked directly with
        // the composer; the caller's changed argument is not forwarded, and 0 is passed as the
        // flags.
        return (body as Function2<androidx.compose.runtime.Composer, Int, State<T>>).invoke(composer, 0)
    }
}
