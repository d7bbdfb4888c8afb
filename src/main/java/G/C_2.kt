package G

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `h()`: the list's layout info. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** `j(index, offset)`: asks for a jump to the item on the next measure. */
fun LazyListState.j(index: Int, offset: Int) = requestScrollToItem(index, offset)

/**
 * `C_2.f(state, index, continuation)`: the compiled call of `state.scrollToItem(index)` (guess: not the animated
 * form), returning `COROUTINE_SUSPENDED` when it suspends.
 */
fun LazyListState.Companion.f(state: LazyListState, index: Int, continuation: Continuation<Unit>): Any? {
    val scroll: suspend () -> Unit = { state.scrollToItem(index) }
    return scroll.startCoroutineUninterceptedOrReturn(continuation)
}

/** `LazyListLayoutInfo.j`: the visible items. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** `LazyListLayoutInfo.m`: the total count of items. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount
