/*
 * Wraps Compose runtime entry points so that code holding an explicit composer can call them:
 * creating state, collecting a flow, launching effects, and setting a value on the current node.
 * Each composable call is wrapped in a composable lambda and invoked with the composer and 0
 * flags.
 */
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime statics under the names the written-back code calls them by. */
@Suppress("UNCHECKED_CAST")
object RuntimeFunctions {
    /**
     * Passes the policy through; the policy decides when a write counts as a change.
     */
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun <T> collectAsState(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        // The changed argument is not forwarded.
        return (body as Function2<androidx.compose.runtime.Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** LaunchedEffect(key, block) with the composer first. */
    fun launchedEffect(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, key: Any?) {
        // Treats block as the effect body with a CoroutineScope receiver; this cast is not checked
        // here.
        val effect = block as suspend CoroutineScope.() -> Unit
        // LaunchedEffect restarts the block whenever key changes and cancels it when the call
        // leaves the composition.
        val body: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** LaunchedEffect(key, block) with the composer first, for an effect class written as a suspend function. */
    @JvmName("launchedSuspendEffect")
    fun launchedEffect(composer: androidx.compose.runtime.Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        // Both overloads share the same JVM signature once their types are erased, so the JvmName
        // above keeps them apart.
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * error() throws IllegalStateException, so this never returns normally.
     */
    fun invalidApplier(): Unit = error("Invalid applier")

    fun <T, V> set(composer: androidx.compose.runtime.Composer, block: T.(V) -> Unit, value: V) {
        // Applies the block only while inserting, or when the value differs (by !=) from the one
        // remembered in this slot; for example, setting 5 on two recompositions in a row applies
        // it once.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The value is stored before it is applied, so the next recomposition compares against
            // the new value.
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
