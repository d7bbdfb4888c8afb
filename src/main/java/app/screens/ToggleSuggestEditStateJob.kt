/*
 * Runs a coroutine body that reads usePager once and then calls either LazyGridState.f on
 * pagerState or LazyListState.f on listState with 0. label 1 marks the grid branch and 2 the list
 * branch. On resumption, either value just passes the result to i0.O and returns, while any other
 * non-zero value is rejected. create copies the three states into a new instance bound to the
 * given continuation, and invoke builds one and returns whatever its invokeSuspend returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import G.f
import H.f
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleSuggestEditStateJob(
    pagerState: LazyGridState,
    listState: LazyListState,
    usePager: MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : Z9.i_2(2, continuation), ga.e_2 {
    @JvmField var label: Int = 0
    @JvmField val pagerState: LazyGridState = pagerState
    @JvmField val listState: LazyListState = listState
    /**
     * Kept as State but cast back to MutableState in create and in the branch test; the
     * constructor accepts only a MutableState, so both casts hold.
     */
    @JvmField val usePager: State<Boolean> = usePager

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ToggleSuggestEditStateJob(pagerState, listState, usePager as MutableState<Boolean>, continuation as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<*>) as ToggleSuggestEditStateJob).invokeSuspend(Result.success(T9.w_2.a))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.datastore.preferences.protobuf.i0.O(result)
        } else {
            androidx.datastore.preferences.protobuf.i0.O(result)
            // usePager is read only on the first run, so a change while the call is suspended does
            // not switch branches.
            if ((usePager as MutableState<*>).value as Boolean) {
                label = 1
                // label is set before the call so a later resume goes to the resumption branch. If
                // f finishes without suspending, execution falls through to the final return in
                // the same pass.
                if (LazyGridState.f(pagerState, this) === suspended) {
                    return suspended
                }
            } else {
                label = 2
                if (LazyListState.f(listState, 0, this) === suspended) {
                    return suspended
                }
            }
        }
        return T9.w_2.a
    }
}
