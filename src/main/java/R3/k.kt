package R3

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's entity insertion and update/delete adapters merged into one statement class; [kind] was
 * 1 for an insertion adapter, 0 for an update or delete adapter.
 */
abstract class k(db: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(db) {
    /** The SQL of the statement. */
    abstract fun c(): String

    /** Binds one entity to the statement. */
    abstract fun g(statement: SupportSQLiteStatement, value: Any?)

    override fun createQuery(): String = c()

    fun a(): SupportSQLiteStatement = acquire()

    fun e(statement: SupportSQLiteStatement) = release(statement)
}
