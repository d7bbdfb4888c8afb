/*
 * Shows the intent string in snackbarHost and finishes once showSnackbar returns. The call is
 * started with this object as its completion, so if it suspends the marker is returned and the
 * later resume arrives at label 1. On that resume a delivered failure is rethrown. The
 * SnackbarResult from showSnackbar is not used, and Unit is returned.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReauthSignInCoroutine(
    @JvmField val snackbarHost: SnackbarHostState,
    @JvmField val intent: String,
    continuation: Continuation<Any?>?
) : Z9.i_2(2, continuation), ga.e_2 {

    @JvmField var label: Int = 0

    override fun create(o: Any?, d_: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ReauthSignInCoroutine(snackbarHost, intent, d_ as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as ReauthSignInCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            // Any label other than 0 or 1 throws.
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.getOrThrow()
        } else {
            o.getOrThrow()
            label = 1
            if (suspend { snackbarHost.showSnackbar(intent) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
