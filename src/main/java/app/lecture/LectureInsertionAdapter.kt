/*
 * Supplies the INSERT OR REPLACE statement for lecture_table and fills its 26 placeholders from
 * one Lecture, in the same column order as the SQL. Nullable text fields go through w when null
 * and h otherwise; title, translation, searchList, tags and lectureType are stored as Gson JSON
 * text; the date is stored as the Long from date.time; the three flags become 1 or 0.
 * LectureWriteCallable takes one statement from this adapter for a whole batch and calls g before
 * each execution.
 */
package app.lecture

import R3.k
import androidx.room.RoomDatabase
import W3.h
import androidx.sqlite.db.SupportSQLiteStatement
import W3.q
import W3.w
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture

internal class LectureInsertionAdapter(
    private val database: LectureDao,
    db: RoomDatabase,
) : k(db, 1) {
    /**
     * When the new row breaks a UNIQUE or PRIMARY KEY constraint, SQLite deletes the conflicting
     * row and inserts this one instead of failing the statement.
     */
    override fun c(): String {
        return "INSERT OR REPLACE INTO `lecture_table` (`id`,`name`,`title`,`language`,`category`,`media_url`,`thumbnail_url`,`place`,`country`,`date`,`translation`,`verse`,`media_length`,`search_list`,`tags`,`video_link`,`lecture_type`,`creation_timestamp`,`creation_timestamp_millis`,`document_id`,`last_played_point`,`completed`,`favorite`,`downloaded`,`document_path`,`listen_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun g(statement: SupportSQLiteStatement, value: Any?) {
        // The value must be a Lecture; anything else throws ClassCastException before any
        // placeholder is filled.
        value as Lecture
        statement.q(1, value.id)
        statement.h(2, value.name)
        // Gson turns a null field into the text null, so these JSON columns never go through w.
        val title = Gson().toJson(value.title)
        statement.h(3, title)
        if (value.language == null) {
            statement.w(4)
        } else {
            statement.h(4, value.language)
        }
        if (value.category == null) {
            statement.w(5)
        } else {
            statement.h(5, value.category)
        }
        if (value.mediaUrl == null) {
            statement.w(6)
        } else {
            statement.h(6, value.mediaUrl)
        }
        if (value.thumbnailUrl == null) {
            statement.w(7)
        } else {
            statement.h(7, value.thumbnailUrl)
        }
        if (value.place == null) {
            statement.w(8)
        } else {
            statement.h(8, value.place)
        }
        if (value.country == null) {
            statement.w(9)
        } else {
            statement.h(9, value.country)
        }
        // A null date leaves column 10 to w; otherwise the Long from date.time goes to q.
        val dateMillis = value.date?.time
        if (dateMillis == null) {
            statement.w(10)
        } else {
            statement.q(10, dateMillis)
        }
        val translation = Gson().toJson(value.translation)
        statement.h(11, translation)
        if (value.verse == null) {
            statement.w(12)
        } else {
            statement.h(12, value.verse)
        }
        statement.q(13, value.mediaLength)
        val searchList = Gson().toJson(value.searchList)
        statement.h(14, searchList)
        val tags = Gson().toJson(value.tags)
        statement.h(15, tags)
        if (value.videoLink == null) {
            statement.w(16)
        } else {
            statement.h(16, value.videoLink)
        }
        val lectureType = Gson().toJson(value.lectureType)
        statement.h(17, lectureType)
        if (value.creationTimestamp == null) {
            statement.w(18)
        } else {
            statement.h(18, value.creationTimestamp)
        }
        statement.q(19, value.creationTimestampMillis)
        if (value.documentId == null) {
            statement.w(20)
        } else {
            statement.h(20, value.documentId)
        }
        statement.q(21, value.lastPlayedPoint)
        // For a completed, non-favourite, downloaded lecture, columns 22 to 24 receive 1, 0 and 1.
        statement.q(22, (if (value.isCompleted) 1 else 0).toLong())
        statement.q(23, (if (value.isFavourite) 1 else 0).toLong())
        statement.q(24, (if (value.isDownloaded) 1 else 0).toLong())
        statement.h(25, value.documentPath)
        statement.q(26, value.listens)
    }
}
