@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import G.f
import H.f
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation

/**
 * Coroutine body. When usePager holds true it suspends on pagerState; otherwise it suspends on
 * listState with argument 0.
 */
class ToggleSuggestEditStateJob(
    pagerState: LazyGridState,
    listState: G.C_2,
    usePager: Z.X_2<Boolean>,
    continuation: X9.d_2<Any?>?
) : Z9.i_2(2, continuation), ga.e_2 {
    @JvmField var label: Int = 0
    @JvmField val pagerState: LazyGridState = pagerState
    @JvmField val listState: G.C_2 = listState
    @JvmField val usePager: Z.S0_2<Boolean> = usePager

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ToggleSuggestEditStateJob(pagerState, listState, usePager as Z.X_2<Boolean>, continuation as X9.d_2<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as qa.E_2, o1 as X9.d_2<*>) as ToggleSuggestEditStateJob).invokeSuspend(Result.success(T9.w_2.a))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            // Labels 1 and 2 record which branch suspended. Resuming from either just finishes,
            // and any other nonzero label is rejected.
            if (currentLabel != 1 && currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.datastore.preferences.protobuf.i0.O(result)
        } else {
            androidx.datastore.preferences.protobuf.i0.O(result)
            if ((usePager as Z.X_2<*>).value as Boolean) {
                // The label is set before the call, so a later resume reaches the finishing
                // branch.
                label = 1
                if (LazyGridState.f(pagerState, this) === suspended) {
                    return suspended
                }
            } else {
                label = 2
                if (G.C_2.f(listState, 0, this) === suspended) {
                    return suspended
                }
            }
        }
        return T9.w_2.a
    }
}
