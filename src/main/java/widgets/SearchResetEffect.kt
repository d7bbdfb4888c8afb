/*
 * Clears the filter screen's search text as a coroutine body. It is written directly against the
 * coroutine machinery, so it can be passed where a (CoroutineScope, Continuation) function is
 * expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package widgets

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Run when the filter screen's category changes: the search text starts empty again. */
class SearchResetEffect(private val searchState: MutableState<String>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Each start gets a fresh instance bound to the new completion and sharing the same search
     * state. The scope argument is not kept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchResetEffect(searchState, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Starts the body at once. Because the body never suspends, the returned value is Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SearchResetEffect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The incoming result is not inspected, so the text is emptied on every run.
        searchState.value = ""
        return Unit
    }
}
