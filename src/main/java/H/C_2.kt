package H

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `C_2.f(state, continuation)`: the compiled call of `state.scrollToItem(0)` (guess: not the animated form),
 * returning `COROUTINE_SUSPENDED` when it suspends.
 */
fun LazyGridState.Companion.f(state: LazyGridState, continuation: Continuation<Unit>): Any? {
    val scroll: suspend () -> Unit = { state.scrollToItem(0) }
    return scroll.startCoroutineUninterceptedOrReturn(continuation)
}
