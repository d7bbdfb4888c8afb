/*
 * Runs one suspending call on a TooltipState inside a two-label coroutine. On the first run, label
 * moves to 1 and c is called with MutatePriority.Default and this object as its continuation. If
 * that call returns the suspension marker, the marker is passed upward. On resumption at label 1,
 * a delivered failure is rethrown, and otherwise the coroutine ends with Unit.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import V.c
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation

class ClearDataCoroutine(
    @JvmField val availableRegions: TooltipState,
    context: Continuation<Any?>?
) : Z9.i_2(2, context), ga.e_2 {

    @JvmField var label: Int = 0

    override fun create(o: Any?, d_: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClearDataCoroutine(availableRegions, d_ as Continuation<Any?>)
    }

    /**
     * Each invoke builds a fresh copy through create, so it always starts at label 0.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as ClearDataCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.getOrThrow()
        } else {
            o.getOrThrow()
            label = 1
            val priority = MutatePriority.Default
            if (availableRegions.c(priority, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
