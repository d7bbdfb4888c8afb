/*
 * Coroutine body that navigates to the lecture route for lectureId and then sets booleanRef to
 * false, finishing without suspending. Each start goes through create, which builds a fresh copy
 * with the same captured values, and invoke runs that copy's invokeSuspend directly. The incoming
 * result is never checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lecture.ui

import androidx.navigation.NavController
import app.screens.LectureRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Opens the lecture screen for [lectureId] and then clears [booleanRef]. */
class LoadSessionCoroutine(
        val navController: NavController,
        val lectureId: Long,
        val booleanRef: Ref.BooleanRef,
        completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadSessionCoroutine(navController, lectureId, booleanRef, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = create(p1, p2) as LoadSessionCoroutine
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        navController.navigate(LectureRoute.createRoute(lectureId, true))
        // The flag is cleared only after navigate returns; if navigate throws, the flag stays set.
        booleanRef.element = false
        return Unit
    }
}
