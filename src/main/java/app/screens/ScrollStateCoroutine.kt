// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import android.support.v4.media.session.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.download.LazyListHolder

internal class ScrollStateCoroutine(
    private val holder: LazyListHolder,
    private val threshold: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means the scroll call is under way; invokeSuspend accepts no
     * other value.
     */
    private var label = 0

    /**
     * A new instance per launch keeps holder and threshold but starts label again at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollStateCoroutine(holder, threshold, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScrollStateCoroutine).invokeSuspend(Result.success(Unit))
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
        val viewModel = holder.listState
        label = 1
        // listState and threshold go to b_2.I with this coroutine as the continuation. A direct
        // return ends with Unit, and a suspended one later resumes in the label 1 branch, where
        // only failure is checked.
        val scrollResult = b_2.I(viewModel, threshold, this)
        if (scrollResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
