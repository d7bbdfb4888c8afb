// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ServiceQueryCoroutine(
    private val service: SnackbarHostState,
    private val name: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Tracks whether the long snackbar call has started (1) or not (0).
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ServiceQueryCoroutine(service, name, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ServiceQueryCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed or cancelled snackbar call is rethrown here; otherwise the
            // SnackbarResult is ignored and the coroutine ends with Unit.
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        label = 1
        // This is the same call as the plain snackbar coroutine but with SnackbarDuration.Long, so
        // the coroutine stays suspended for the longer timeout unless the snackbar is dismissed
        // earlier.
        val operation = suspend { service.showSnackbar(name, duration = SnackbarDuration.Long) }.startCoroutineUninterceptedOrReturn(this)
        if (operation === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
