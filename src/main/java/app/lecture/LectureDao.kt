package app.lecture

import R3.h_2
import R3.k
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.melredex.bvks.model.Lecture

/**
 * The DAO of `lecture_table`, in the form Room generates: writes go through the adapters in one
 * transaction per call, reads through [LectureQuery], whose kind says how rows are mapped.
 */
class LectureDao(@JvmField val database: RoomDatabase) {
    /** The name some callers use for [database]. */
    val db: RoomDatabase get() = database

    @JvmField
    val insertionAdapter: k = LectureInsertionAdapter(this, database)

    @JvmField
    val updateAdapter: k = LectureUpdateAdapter(this, database)

    private val deleteAdapter: k = object : k(database, 0) {
        override fun c() = "DELETE FROM `lecture_table` WHERE `id` = ?"

        override fun g(statement: SupportSQLiteStatement, value: Any?) {
            statement.bindLong(1, (value as Lecture).id)
        }
    }

    suspend fun insertLecture(lecture: Lecture) {
        h_2.c(database, LectureWriteCallable(this, listOf(lecture), 0))
    }

    suspend fun updateLecture(lecture: Lecture) {
        h_2.c(database, LectureWriteCallable(this, listOf(lecture), 1))
    }

    suspend fun deleteLecture(lecture: Lecture) {
        h_2.c(database) {
            // in a transaction, as the other writes: its end tells the table's observers
            database.beginTransaction()
            val statement = deleteAdapter.a()
            try {
                deleteAdapter.g(statement, lecture)
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                deleteAdapter.e(statement)
                database.endTransaction()
            }
        }
    }

    /** The stored lecture with this id, or null. */
    suspend fun getLectureById(id: Long): Lecture? =
        read(query("SELECT * FROM lecture_table WHERE id = ?", id), 0)

    suspend fun findById(id: Long): Lecture? = getLectureById(id)

    suspend fun getLecture(id: Long): Lecture? = getLectureById(id)

    suspend fun getById(id: Long): Lecture? = getLectureById(id)

    suspend fun checkLectureById(id: Long): Lecture? = getLectureById(id)

    /** The first stored lecture with this media URL, or null. */
    suspend fun getLectureByMediaUrl(mediaUrl: String): Lecture? =
        read(query("SELECT * FROM lecture_table WHERE media_url = ? LIMIT 1", mediaUrl), 1)

    suspend fun findByIds(ids: List<Long>): List<Lecture> {
        val placeholders = ids.joinToString(",") { "?" }
        return read(query("SELECT * FROM lecture_table WHERE id IN ($placeholders)", *ids.toTypedArray()), 2)
    }

    /** Lectures selected by [sql], its `?` bound to [args] in order. */
    suspend fun selectAll(sql: String, vararg args: Any?): MutableList<Lecture?> = read(query(sql, *args), 3)

    suspend fun rawQuery(query: SupportSQLiteQuery): List<Lecture> = read(RoomSQLiteQuery.copyFrom(query), 4)

    /** The first column of every row of [sql], as text. */
    suspend fun selectDistinct(sql: String): MutableList<String?> = read(query(sql), 7)

    /** The first column of the first row of [sql] as a number, 0 when there is no row. */
    suspend fun count(sql: String): Int = read(query(sql), 16)

    private fun query(sql: String, vararg args: Any?): RoomSQLiteQuery {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, arg)
                is Int -> statement.bindLong(i + 1, arg.toLong())
                is Boolean -> statement.bindLong(i + 1, if (arg) 1 else 0)
                is Double -> statement.bindDouble(i + 1, arg)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        return statement
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(statement: RoomSQLiteQuery, kind: Int): T =
        h_2.b(database, CancellationSignal(), LectureQuery(this, statement, kind)) as T
}
