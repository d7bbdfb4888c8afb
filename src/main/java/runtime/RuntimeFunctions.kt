/*
 * Gives Compose runtime calls names that code passing the Composer explicitly can use: state
 * creation, flow collection, effects and node updates. Composable reads are wrapped in a
 * composable lambda and invoked as a function of the Composer and an Int, so they join the
 * caller's composition.
 */
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime statics under the names the written-back code calls them by. */
@Suppress("UNCHECKED_CAST")
object RuntimeFunctions {
    /**
     * policy decides when a write counts as a change, for example structural or referential
     * equality.
     */
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    fun <K, V> mutableStateMap(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = mutableStateMapOf(*pairs)

    /**
     * changed is ignored; the State holds the flow's current value and recomposes readers when it
     * emits.
     */
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /**
     * The effect runs after each successful composition that reaches this call.
     */
    fun sideEffect(effect: () -> Any?, composer: Composer) {
        val body: @Composable () -> Unit = { SideEffect { effect() } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * keys are spread, so the effect restarts when any key changes; block must be a suspend
     * function of CoroutineScope.
     */
    fun launchedEffect(keys: Array<out Any?>, block: Function2<*, *, *>, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val body: @Composable () -> Unit = { LaunchedEffect(*keys, block = effect) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The composer is unused; the context is always empty.
     */
    fun emptyContext(composer: Composer): CoroutineContext = EmptyCoroutineContext

    fun invalidApplier(): Unit = error("Invalid applier")

    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) {
        // Writes happen only when inserting or when the value differs from the remembered one.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
