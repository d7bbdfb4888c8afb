/*
 * Runs AppContainer.filterAndSort over three fixed lectures and checks which ids each query keeps,
 * and in what order.
 */
package com.melredex.bvks.player

import app.download.AppContainer
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import app.search.BookSearchParams
import com.melredex.bvks.model.Lecture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SearchTextFilterTest {
    /**
     * Only the id, title, tags and verse list vary between lectures; every other constructor
     * argument is the same for all three.
     */
    private fun lecture(id: Long, title: String, tags: List<String>, searchList: List<String>) = Lecture(
        id, title, LectureTitle(listOf(title)), "English", "Seminars", "", null, null, null,
        Date(1_700_000_000_000), LectureTranslation(listOf()), null, 1, LectureSearchList(searchList),
        LectureTags(tags), null, LectureType(listOf()), null, 0, null, 0, false, false, false, "", 0, 0,
    )

    private val lectures = listOf(
        lecture(1, "Morning class on devotion", listOf("Kirtan"), listOf("SB 1.2.6")),
        lecture(2, "Evening walk", listOf("kirtan evening"), listOf("BG 2.13")),
        lecture(3, "Questions and answers", listOf(), listOf("SB 10.14.8")),
    )

    private fun ids(query: String) =
        AppContainer.filterAndSort(lectures, BookSearchParams(0, query, HashMap()), false).map { (it as Lecture).id }

    @Test
    fun verseCodesSearchTheVerseListOtherTextTheTagsAndTitleWords() {
        // sb matches the SB entries of lectures 1 and 3, whatever their case.
        assertEquals(listOf(1L, 3L), ids("sb"))
        assertEquals(listOf(2L), ids("BG 2.13"))
        // Lecture 2's tag "kirtan evening" holds the word but is not matched, so a tag must match
        // as a whole, with case ignored.
        assertEquals(listOf(1L), ids("KIRTAN"))
        // Each query word counts on its own: morning finds lecture 1's title and walk finds
        // lecture 2's.
        assertEquals(listOf(1L, 2L), ids("walk morning"))
        assertEquals(listOf<Long>(), ids("bhajan"))
    }
}
