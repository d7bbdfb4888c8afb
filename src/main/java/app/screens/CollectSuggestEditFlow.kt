/*
 * Runs a coroutine body that collects the view model's eventFlow with a SuggestEditCollector built
 * from the captured scope, view model and state. create copies those three values into a new
 * instance bound to the given continuation, and invoke builds one and starts its invokeSuspend.
 * label tracks progress: 0 means collection has not started, 1 means collect has been entered, and
 * any other value is rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.runtime.MutableState
import app.collectors.SuggestEditCollector
import app.lecture2.BaseLectureViewModel
import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectSuggestEditFlow(
    viewModel: BaseLectureViewModel,
    scope: CoroutineScope,
    state: MutableState,
    continuation: Continuation
) : Z9.i_2(2, continuation), ga.e_2 {
    @JvmField var label: Int = 0
    @JvmField val viewModel: BaseLectureViewModel = viewModel
    @JvmField val scope: CoroutineScope = scope
    @JvmField val state: MutableState = state

    override fun create(o: Any?, continuation: Continuation): Continuation {
        return CollectSuggestEditFlow(viewModel, scope as CoroutineScope, state, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o as CoroutineScope, o1 as Continuation) as CollectSuggestEditFlow).invokeSuspend(T9.w_2.a)
        // Whatever invokeSuspend returned is discarded, and the caller is always told the body
        // suspended.
        return Y9.a_2.COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.datastore.preferences.protobuf.i0.O(result)
            // Collecting this flow never completes normally
            throw KotlinNothingValueException()
        }
        androidx.datastore.preferences.protobuf.i0.O(result)
        val lectureViewModel = viewModel
        val flow = lectureViewModel.eventFlow
        val collector = SuggestEditCollector(scope as CoroutineScope, lectureViewModel, state)
        // label is set before collect so that a resume enters the label-1 branch instead of
        // starting a second collection.
        label = 1
        flow.collect(collector, this)
        return suspended
    }
}
