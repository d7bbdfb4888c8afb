/*
 * Exercises the knowledge-base search client over HTTP against a local SearchServer. setUp points
 * the client at the server through a system property and stores an id token in a newly installed
 * PreferenceStore, and only then does create() build the client. tearDown stops the server and
 * clears the property. The tests cover paging and sorting of lecture hits, year and language
 * filtering, book filtering by id, transcript highlighting with em tags, the bearer header, and
 * the posting of suggested edits.
 */
package com.melredex.bvks.elasticsearch

import app.player.PreferenceStore
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.searchserver.SuggestedEdit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's search client against the stand-in search server. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseApiTest {
    /**
     * Started when the test instance is built, so there is one server per test; tearDown stops it.
     */
    private val server = SearchServer().start()
    private lateinit var api: KnowledgeBaseApi

    @Before
    fun setUp() {
        // Set before create(), which builds the client that every test uses.
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, server.url)
        // Replaces the global store. The saved id_token is what the first test later expects to
        // see as the Bearer header.
        PreferenceStore(RuntimeEnvironment.getApplication()).also { PreferenceStore.instance = it }
            .preferences.edit().putString("id_token", "token-1").apply()
        api = KnowledgeBaseApi.create()
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so that later tests in the same JVM do not pick up this server's url.
        System.clearProperty(KnowledgeBaseApi.BASE_URL_SETTING)
    }

    @Test
    fun lectureSearchFiltersSortsAndPages() = runBlocking {
        // English lectures saying "patience", by duration: 101 (1860 s), 104 (2400 s), 102 (3600 s)
        val data = api.getLectures("Patience", 1, 1, "en", "", "", "", "", "", "duration_asc").body()!!.data
        assertEquals(3, data.total)
        val hit = data.transcriptions!!.single()
        assertEquals(104, hit.id)
        assertEquals(listOf("(6:40) A gardener needs <em>patience</em>; seeds do not grow in a day."), hit.transcription)
        assertEquals("Bearer token-1", server.lastAuthorization)
        // 2020 only: 102 (en) and 103 (es, which says "paciencia")
        val in2020 = api.getLectures("patience", 0, 100, "", "2020", "", "", "", "", "").body()!!.data
        // Only 102 remains: 103 falls in the chosen year but does not contain the English word.
        assertEquals(listOf(102), in2020.transcriptions!!.map { it.id })
    }

    @Test
    fun unknownQueryComesBackEmpty() = runBlocking {
        val lectures = api.getLectures("zebra", 0, 100, "", "", "", "", "", "", "").body()!!.data
        // A miss gives a zero total and an empty, non-null list, for lectures and books alike.
        assertEquals(0, lectures.total)
        assertEquals(0, lectures.transcriptions!!.size)
        assertEquals(0, api.getBooks("zebra", "", 0, 100).body()!!.data.total)
    }

    @Test
    fun bookSearchKeepsTheChosenBooks() = runBlocking {
        // Book ids are separated by a comma and a space. Only River Tales matches the words, and
        // it returns two highlighted passages.
        val data = api.getBooks("river patience", "river-tales, kitchen-book", 0, 10).body()!!.data
        assertEquals(1, data.total)
        val book = data.books!!.single()
        assertEquals("River Tales", book.title)
        assertEquals(2, book.highlights!!.size)
        assertEquals("The boatman knew the <em>river</em> in every season and every mood.", book.highlights!![0])
    }

    @Test
    fun transcriptHighlightsTheSearchText() = runBlocking {
        val data = api.getTranscript("102", "river").body()!!.data
        assertEquals(2, data.count)
        assertEquals(3, data.transcription!!.size)
        // Each line keeps its (m:ss) prefix, and the search word is wrapped in em.
        assertEquals("(0:00) The boatman crossed the <em>river</em> every evening.", data.transcription!![0])
    }

    @Test
    fun suggestedEditReachesTheServer() = runBlocking {
        api.suggestEdit("101", SuggestEditModel("1:20", "steady practice", "daily practice", "misheard"))
        // The server records the edit with the lecture id first, followed by the model's four
        // fields in the same order.
        assertEquals(listOf(SuggestedEdit("101", "1:20", "steady practice", "daily practice", "misheard")), server.suggestedEdits)
    }
}
