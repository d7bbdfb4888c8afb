package app.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs local-database work for the sync and the sign-out reset. */
object SyncCoordinator {
    /** Runs [request] in one transaction of [db], off the caller's thread. */
    suspend fun <R> runSync(db: RoomDatabase, request: Callable<R>): R = CoroutinesRoom.execute(db, true, request)
}
