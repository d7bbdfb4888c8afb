/*
 * Runs the donation sheet's rotation as a coroutine body written by hand. create makes a fresh
 * instance for each launch, invoke starts it, and invokeSuspend starts the poller as a child
 * suspend lambda that continues into this instance. When the poller suspends, the suspension
 * marker is returned; when it resumes, the second pass only rethrows any failure the result
 * carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lecture.ui

import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Testimonial
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The donation sheet's LaunchedEffect (ScreenLambda kind 0): while the sheet shows, [TestimonialPoller]
 * puts a random testimonial of [items] into [state] every three seconds.
 */
class TestimonialRotation(
    private val items: List<Testimonial>,
    private val state: MutableState<*>,
    completion: Continuation<Any?>?,
) : Z9.i_2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TestimonialRotation(items, state, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as TestimonialRotation).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label 0 marks the first entry. Setting it to 1 before starting the poller makes the
        // resumption take the else branch.
        if (label == 0) {
            label = 1
            val poll: suspend () -> Unit = { TestimonialPoller(items, state as MutableState<Testimonial?>) }
            if (poll.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            result.getOrThrow()
        }
        return Unit
    }
}
