package R3

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's statics: the database builder and the suspending execution of a query callable. */
object h_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /** Runs [callable] in a transaction off the caller's thread. */
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** [c] for compiled coroutine code that passes its continuation itself. */
    @JvmName("cWithContinuation")
    @Suppress("UNCHECKED_CAST")
    fun <R> c(db: RoomDatabase, callable: Callable<R>, continuation: Continuation<*>): Any? {
        val block: suspend () -> R = { c(db, callable) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)
    }

    /** Runs the query [callable] outside a transaction, cancelled through [signal]. */
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}

/** `requireMigration`: false drops and recreates the tables when no migration is given. */
var <T : RoomDatabase> RoomDatabase.Builder<T>.l: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        if (!value) fallbackToDestructiveMigration()
    }

/** `allowDestructiveMigrationOnDowngrade`. */
var <T : RoomDatabase> RoomDatabase.Builder<T>.m: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        if (value) fallbackToDestructiveMigrationOnDowngrade()
    }

/** The builder's callbacks, reached as a list to add to. */
val <T : RoomDatabase> RoomDatabase.Builder<T>.d: Callbacks<T>
    get() = Callbacks(this)

class Callbacks<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    fun add(callback: RoomDatabase.Callback): Boolean {
        builder.addCallback(callback)
        return true
    }
}

fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()
