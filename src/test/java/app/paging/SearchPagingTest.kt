/*
 * Checks the paging sources and the repository against a local search server and an in-memory Room
 * database. Each test instance starts the server, points KnowledgeBaseApi at it through a system
 * property, and sets the shared preferences and connectivity manager. tearDown stops the server,
 * clears the property and closes the database. ContentPagingSource kind 0 pages books and kind 1
 * transcripts. LectureSearchPagingSource turns hits into catalogue lectures.
 */
package app.paging

import android.content.Context
import android.net.ConnectivityManager
import androidx.paging.PagingSource
import androidx.room.Room
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import app.player.LectureRepository
import app.player.NetworkAccess
import app.player.PreferenceStore
import app.search.BookSearchParams
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.searchserver.SearchServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The knowledge-base and lecture search pages, from the stand-in search server and the catalogue. */
@RunWith(RobolectricTestRunner::class)
class SearchPagingTest {
    /**
     * Started when the instance is built, so its url is ready when setUp runs.
     */
    private val server = SearchServer().start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the tests call the DAO from the test thread without Room's
     * main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = LectureRepository(db.lectureDao())

    @Before
    fun setUp() {
        // Set before any load in the tests, so requests go to this server.
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, server.url)
        // Installs the shared PreferenceStore with an id_token written before any search runs.
        PreferenceStore(app).also { PreferenceStore.instance = it }.preferences.edit().putString("id_token", "t").apply()
        // This static is set here and not reset in tearDown.
        NetworkAccess.connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(KnowledgeBaseApi.BASE_URL_SETTING)
        db.close()
    }

    /**
     * Only the id varies: the title becomes "Lecture $id", and the media url and document path are
     * built from the id.
     */
    private fun lecture(id: Long) = Lecture(
        id, "Lecture $id", LectureTitle(listOf("Talk")), "English", "Lecture", "https://media.example/$id.mp3",
        null, "Pune", "India", Date(0), LectureTranslation(emptyList()), "", 1800, LectureSearchList(emptyList()),
        LectureTags(emptyList()), null, LectureType(listOf("Audio")), "", 0, "doc$id", 0, false, false, false,
        "lectures/doc$id", 0, 0,
    )

    /**
     * First field 0, the given query, and an empty filter map.
     */
    private fun params(query: String) = BookSearchParams(0, query, HashMap())

    /**
     * Refreshes up to 100 items starting at key, where null means the first page. The cast fails
     * if the source returns an error instead of a page.
     */
    private fun <T : Any> page(source: PagingSource<Int, T>, key: Int? = null) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 100, false)) as PagingSource.LoadResult.Page<Int, T>
    }

    @Test
    fun searchReturnsBooksAndTranscriptsMostHitsFirst() {
        // Both books come back in one page, and nextKey 1 is the key for the next page.
        val books = page(ContentPagingSource(repository, params("river"), 0))
        assertEquals(listOf("Garden Notes", "River Tales"), books.data.map { (it as BookData).title })
        assertEquals(1, books.nextKey)

        val transcripts = page(ContentPagingSource(repository, params("river"), 1)).data.map { it as ESLecture }
        // Transcripts must come in descending hit count, and 102 has the most.
        assertEquals(transcripts.map { it.count }.sortedDescending(), transcripts.map { it.count })
        assertEquals(102, transcripts.first().id)
        // The second page starts after the first hundred hits: there are none.
        assertEquals(emptyList<Any>(), page(ContentPagingSource(repository, params("river"), 1), 1).data)
    }

    @Test
    fun lectureSearchKeepsTheCataloguesLecturesOfTheHits() = runBlocking {
        db.lectureDao().insertLecture(lecture(102))
        db.lectureDao().insertLecture(lecture(101))
        // With the search API on, hits become catalogue lectures, so only lectures inserted above
        // can appear.
        val found = page(LectureSearchPagingSource(repository, params("river"), true))
        assertEquals(listOf(102L, 101L), found.data.map { it.id })
        // count carries 102's number of hits, here 2.
        assertEquals(2, found.data.first().count)
        // Without the search API the catalogue's own query answers.
        assertEquals(listOf(101L), page(LectureSearchPagingSource(repository, params("Lecture 101"), false)).data.map { it.id })
    }

    @Test
    fun repositoryPageAndLimitMeanWhatTheySay() = runBlocking {
        // Three English lectures say "patience"; by duration: 101, 104, 102.
        val p = BookSearchParams(1, "patience", hashMapOf("Languages" to listOf("en")))
        // Page 0 with limit 2 returns the first two, 101 and 104. Page 1 skips those two and
        // returns 102.
        assertEquals(listOf(101, 104), repository.searchLectures(p, 0, 2)!!.data.transcriptions!!.map { it.id })
        assertEquals(listOf(102), repository.searchLectures(p, 1, 2)!!.data.transcriptions!!.map { it.id })
        // A blank query returns no next page.
        assertNull(page(ContentPagingSource(repository, params(" "), 0)).nextKey)
    }
}
