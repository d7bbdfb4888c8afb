/*
 * Lets code that holds an explicit composer call Compose runtime functions. The state factories
 * map straight through. g, z and Y wrap their call in a parameterless @Composable lambda and
 * invoke it with the caller's composer, so the runtime keeps its slots in the caller's current
 * group. Like any composable call, g, z and Y must run during composition, in the same order on
 * each pass.
 */
package Z

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime top-level functions, called in their compiled form (explicit composer and flags). */
@Suppress("UNCHECKED_CAST")
object e_2 {
    /**
     * Each restart block passes its changed or 1 here before it recalls its composable.
     */
    @JvmStatic fun h0(flags: Int): Int = ChangedFlags.update(flags)

    /**
     * Always throws IllegalStateException.
     */
    @JvmStatic fun N(): Unit = error("Invalid applier")

    @JvmStatic fun c0(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

    /**
     * S.f or S.d decides whether a write notifies readers.
     */
    @JvmStatic fun <T> U(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic fun R(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic fun Q(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic fun I(policy: SnapshotMutationPolicy<*>, calculation: Function0<*>): State<Any?> =
        derivedStateOf(policy as SnapshotMutationPolicy<Any?>, calculation as () -> Any?)

    @JvmStatic fun E(composer: Composer): CoroutineContext = EmptyCoroutineContext

    /** LaunchedEffect(key, block). */
    @JvmStatic fun g(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        // A change of key cancels the running block and starts it again.
        val effect = block as suspend CoroutineScope.() -> Unit
        // Invoked as (Composer, Int), this lambda runs in the caller's composition; 0 passes no
        // changed flags.
        val body: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** StateFlow.collectAsState(). */
    @JvmStatic fun <T> z(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        // Assigned while invoke runs the body, and read only after it returns.
        lateinit var state: State<T>
        // The State starts at flow.value and follows later emissions while it stays composed.
        val body: @Composable () -> Unit = { state = flow.collectAsState() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state
    }

    /** rememberUpdatedState(value); the remembered holder is a MutableState. */
    @JvmStatic fun <T> Y(value: T, composer: Composer): MutableState<T> {
        lateinit var state: State<T>
        val body: @Composable () -> Unit = { state = rememberUpdatedState(value) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state as MutableState<T>
    }
}
