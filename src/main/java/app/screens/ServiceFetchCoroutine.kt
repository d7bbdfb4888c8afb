// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ServiceFetchCoroutine(
    private val service: SnackbarHostState,
    private val name: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Becomes 1 just before the snackbar call, so that resuming after suspension skips straight to
     * the completion branch.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ServiceFetchCoroutine(service, name, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starts a fresh copy with Result.success(Unit), the usual first input for a suspend
        // lambda.
        return (create(p1, p2) as ServiceFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        label = 1
        // Shows name as the message with the default Short duration, since no action label is
        // given, and suspends until the snackbar goes away. A call made while another snackbar is
        // showing waits its turn. The SnackbarResult is dropped: a direct return is never
        // COROUTINE_SUSPENDED, so Unit follows.
        val operation = suspend { service.showSnackbar(name) }.startCoroutineUninterceptedOrReturn(this)
        if (operation === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
