package app.lecture

import R3.k
import androidx.room.RoomDatabase

/**
 * The DAO of `search_history`. AppDatabase_Impl sets its database and adapters; the queries are run
 * by the callers' own callables on [db].
 */
class SearchHistoryDao {
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: k
    lateinit var updateAdapter: k

    /** The name some callers use for [db]. */
    val database: RoomDatabase get() = db
}
