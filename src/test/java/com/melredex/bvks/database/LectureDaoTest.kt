/*
 * Checks the lecture DAO against an in-memory Room database. A fully populated lecture written
 * with insertLecture must read back field for field, both by id and by media url. Updates,
 * re-inserts and deletes must leave exactly one row per id. JUnit builds a new test instance for
 * each test, so each test gets an empty database, and close() releases it afterwards. Rows are
 * compared through the field list from toFields rather than through Lecture equality.
 */
package com.melredex.bvks.database

import androidx.room.Room
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LectureDaoTest {
    /**
     * Built once per test instance, with no file behind it, so no row outlives the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.lectureDao()

    @After
    fun close() = db.close()

    /**
     * Only name, media url, documentId and documentPath are derived from id, so lecture(1) and
     * lecture(2) share every other value. That includes the listens value of 7 that the
     * listen_count > 7 query below relies on.
     */
    private fun lecture(id: Long) = Lecture(
        id, "Lecture $id", LectureTitle(listOf("Bhagavad-gītā", "2.13")), "English", "Bhagavad-gītā",
        "https://media.example/$id.mp3", null, "Vrindavan", "India", Date(1_700_000_000_000),
        LectureTranslation(listOf("Hindi", "Russian")), "BG 2.13", 3600, LectureSearchList(listOf("BG 2.13")),
        LectureTags(listOf("soul")), null, LectureType(listOf("Long")), "2023-11-14T22:13:20Z",
        1_700_000_000_000, "doc$id", 120, true, false, true, "lectures/doc$id", 7, 0,
    )

    private fun assertSameFields(expected: Lecture, actual: Lecture) {
        // Lecture.equals compares only some fields, so the test compares each stored one.
        assertEquals(expected.copy(count = 0).toFields(), actual.toFields())
    }

    /**
     * Fixes one order for the fields, so a mismatch shows up as two lists that differ at the
     * failing field. A field not named here is never checked.
     */
    private fun Lecture.toFields() = listOf(
        id, name, title, language, category, mediaUrl, thumbnailUrl, place, country, date, translation, verse,
        mediaLength, searchList, tags, videoLink, lectureType, creationTimestamp, creationTimestampMillis,
        documentId, lastPlayedPoint, isCompleted, isFavourite, isDownloaded, documentPath, listens,
    )

    @Test
    fun writtenLectureReadsBackWithEveryField() = runBlocking {
        val lecture = lecture(5)
        dao.insertLecture(lecture)

        // Both lookups must return the complete row. An id with no row yields null rather than an
        // exception.
        assertSameFields(lecture, dao.getLectureById(5)!!)
        assertSameFields(lecture, dao.getLectureByMediaUrl("https://media.example/5.mp3")!!)
        assertNull(dao.getLectureById(6))
    }

    @Test
    fun updateAndReinsertKeepOneRowPerId() = runBlocking {
        dao.insertLecture(lecture(1))
        dao.insertLecture(lecture(2))
        // Changes a new object built from id 1, so the update must overwrite the stored row's
        // name, favourite flag and play position (120 becomes 0).
        val changed = lecture(1).apply { isFavourite = true; lastPlayedPoint = 0; name = "Renamed" }
        dao.updateLecture(changed)
        // Inserting id 2 a second time, now with listens 8, must replace the existing row, so the
        // count below stays 2, not 3.
        dao.insertLecture(lecture(2).apply { listens = 8 })

        assertEquals(2, dao.count("SELECT COUNT(*) FROM lecture_table"))
        assertSameFields(changed, dao.findById(1)!!)
        // Row 1 still has 7 listens and row 2 now has 8, so only id 2 passes listen_count > 7.
        assertEquals(listOf(2L), dao.selectAll("SELECT * FROM lecture_table WHERE listen_count > ?", 7).map { it!!.id })
        dao.deleteLecture(changed)
        // Once row 1 is deleted, ids with no row (1 and 3) are simply absent from the result
        // rather than returned as null.
        assertEquals(listOf(2L), dao.findByIds(listOf(1, 2, 3)).map { it.id })
    }
}
