/*
 * Gives Room's open helper the SQL that builds and drops the two tables of schema version 1, and
 * hands the created, dropped and opened events back to the generated database class. Room decides
 * when each hook runs; this class only issues the statements and forwards the events.
 */
package lecture

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melredex.bvks.database.AppDatabase_Impl

/**
 * The schema of `lecture_database`: `lecture_table` (one row per lecture, the list fields as Gson
 * JSON, flags as 0/1) and `search_history` (one row per search text).
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    /**
     * IF NOT EXISTS leaves an existing table untouched, so a repeated call changes nothing; `id`
     * is the only key column, so two lectures can't share an id.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `lecture_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, `language` TEXT, `category` TEXT, `media_url` TEXT, `thumbnail_url` TEXT, " +
                "`place` TEXT, `country` TEXT, `date` INTEGER, `translation` TEXT NOT NULL, `verse` TEXT, " +
                "`media_length` INTEGER NOT NULL, `search_list` TEXT NOT NULL, `tags` TEXT NOT NULL, " +
                "`video_link` TEXT, `lecture_type` TEXT NOT NULL, `creation_timestamp` TEXT, " +
                "`creation_timestamp_millis` INTEGER NOT NULL, `document_id` TEXT, " +
                "`last_played_point` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, " +
                "`downloaded` INTEGER NOT NULL, `document_path` TEXT NOT NULL, `listen_count` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
        // The search text itself is the primary key, so each distinct text has at most one history
        // row, next to three INTEGER timestamps and three INTEGER 0/1 flags.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `search_history` (`search` TEXT NOT NULL, `tsSearch` INTEGER NOT NULL, " +
                "`tsDS` INTEGER NOT NULL, `tsKB` INTEGER NOT NULL, `isSearch` INTEGER NOT NULL, " +
                "`isDeepSearch` INTEGER NOT NULL, `isKBSearch` INTEGER NOT NULL, PRIMARY KEY(`search`))"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `lecture_table`")
        db.execSQL("DROP TABLE IF EXISTS `search_history`")
        // The database is told of the drop only after both DROP statements have run.
        database.onDatabaseDropped(db)
    }

    /**
     * onCreate and onOpen forward the opened database unchanged.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = database.onDatabaseCreated(db)

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)
}
