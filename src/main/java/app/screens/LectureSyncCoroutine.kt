// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.screens

import androidx.room.RoomDatabase
import db.SyncRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.lecture2.SearchViewModel2

class LectureSyncCoroutine(
    private val store: SearchViewModel2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the state machine: 0 before the first run and 1 once the sync call has
     * started. Any other value makes invokeSuspend throw.
     */
    private var label = 0

    /**
     * Each launch gets a new instance, so label starts at 0 and no two runs share it. The scope
     * value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LectureSyncCoroutine(store, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LectureSyncCoroutine).invokeSuspend(Result.success(Unit))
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
        // label must be 1 before the suspending call, so that a later resume enters the label 1
        // branch, rethrows any failure and returns Unit.
        label = 1
        val dao = store.repository.searchHistoryDao
        val request = SyncRequest(dao, 4)
        // dao.database must be a RoomDatabase or the cast throws ClassCastException. A
        // non-suspended result is discarded and Unit is returned.
        val syncResult = R3.h_2.c(dao.database as RoomDatabase, request, this)
        if (syncResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
