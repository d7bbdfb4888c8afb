/*
 * Coroutine body that removes downloads for a lecture list held in a Ref.ObjectRef. Its first step
 * copies the ref's list, or an empty list when the element is null, into a new ArrayList. It then
 * calls repository.removeDownloads with appContext. label is set to 1 before that call, so a
 * resumption after suspension enters the second step, which only rethrows any failure.
 */
package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class LectureSyncCoroutine2(
    val repository: BaseLectureViewModel,
    val appContext: Context,
    val result: Ref.ObjectRef<*>,
    completion: Continuation<Any?>?
) : Z9.i_2(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the first step, 1 while waiting on removeDownloads; any other value throws.
     */
    var label: Int = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LectureSyncCoroutine2(this.repository, this.appContext, this.result, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (this.create(scope, completion) as LectureSyncCoroutine2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Read when this step runs, not when the coroutine is created.
                val lectures = this.result.element as List<Lecture>?
                this.label = 1
                if ((repository::removeDownloads as (Context, ArrayList<Lecture>, Continuation<Unit>) -> Any?)(appContext, ArrayList(lectures.orEmpty()), this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
