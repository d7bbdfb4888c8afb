/*
 * Lets code holding a Composer read flows as Compose State by wrapping collectAsState in a
 * composable lambda and calling it with that composer.
 */
package app.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** collectAsState called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object FlowStates {
    /**
     * Starts from the StateFlow's current value.
     */
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        // A composable lambda takes the composer and a flags Int as extra arguments, and 0 passes
        // no flags; this works only during composition.
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    fun <T> collectWithInitial(flow: Flow<T>, initial: T, composer: Composer): State<T> {
        // The initial value is shown until the flow first emits.
        val body: @Composable () -> State<T> = { flow.collectAsState(initial) }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }
}
