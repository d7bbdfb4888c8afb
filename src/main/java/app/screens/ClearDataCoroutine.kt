@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import V.c
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Runs at most one suspending step. Label 0 calls availableRegions.c with A.C0_2.Default, label 1
 * finishes after resumption, and any other label throws.
 */
class ClearDataCoroutine(
    @JvmField val availableRegions: V.j4_2,
    context: X9.d_2<Any?>?
) : Z9.i_2(2, context), ga.e_2 {

    @JvmField var label: Int = 0

    override fun create(o: Any?, d_: X9.d_2<*>): X9.d_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClearDataCoroutine(availableRegions, d_ as X9.d_2<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as X9.d_2<*>) as ClearDataCoroutine).invokeSuspend(Result.success(Unit))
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
            // Set before the call, so resumption after suspension does not repeat it.
            label = 1
            val priority = MutatePriority.Default
            if (availableRegions.c(priority, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
