/*
 * Starts the local search server before AppDeps so the view models query it. The tests cover the
 * book filter list, a transcript search with highlighted hits that follows a new search, and a
 * banner whose lecture list comes from a Firestore playlist. Each result is awaited on the main
 * looper.
 */
package com.melredex.bvks.viewmodels

import androidx.lifecycle.viewModelScope
import app.lecture2.BookFilterViewModel
import app.lecture2.LectureViewModel2
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.runBlocking
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view models that read the search API, against the stand-in search server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelsTest {
    /**
     * This must start before AppDeps so the base URL is set before any repository builds its API
     * client.
     */
    private val server = startSearchServer()
    private val deps = AppDeps()

    @After
    fun tearDown() {
        // Clears the base-URL property so later tests do not reach a stopped server.
        server.stopServing()
        deps.close()
    }

    @Test
    fun bookFiltersLoadSortedByTitle() {
        val vm = deps.viewModel<BookFilterViewModel>()
        var filters: ESBooksFilterClass? = null
        // filters is a Flow. first() collects one value in viewModelScope, and awaitMain waits
        // until the local var is set.
        vm.viewModelScope.launch { filters = vm.filters.first() }
        awaitMain { filters }
        // The expected order is sorted by title, not the server's order.
        assertEquals(listOf("Garden Notes", "River Tales", "The Kitchen Book"), filters!!.data.map { it.title })
    }

    @Test
    fun transcriptSearchHighlightsTheHitsAndFollowsANewSearch() {
        // The title arrives URL-encoded ("River%20talk"), and id 102 names the transcript to
        // search.
        val vm = deps.viewModel<SearchResultsViewModel>(mapOf("search" to "river", "title" to "River%20talk", "id" to 102))
        val lines = awaitMain { vm.transcriptState.value?.takeIf { it.isNotEmpty() } }
        assertEquals(3, lines.size)
        // trim drops surrounding whitespace, so only the text and the em tags are compared.
        assertEquals("The boatman crossed the <em>river</em> every evening.", lines[0].second.trim())

        vm.onSearch("patience")
        // The wait ends only when some line highlights "patience", proving the transcript was
        // reloaded and not kept from "river".
        awaitMain { vm.transcriptState.value?.takeIf { it.any { line -> "<em>patience</em>" in line.second } } }
    }

    @Test
    fun aPlaylistBannerShowsThePlaylistsLectures() {
        runBlocking { listOf(1L, 2L, 3L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
        // The document holds only lectureIds, in the order 2 then 1. Lecture 3 is in the catalogue
        // but must not appear.
        FirebaseFirestore.getInstance().document("PublicPlaylists/Patience").set(mapOf("lectureIds" to listOf(2L, 1L)))
        val vm = deps.viewModel<LectureViewModel2>(mapOf("id" to "banner-1"))
        // The list keeps the playlist's order, not the catalogue's id order.
        assertEquals(listOf(2L, 1L), awaitMain { vm.titleState.value }.map { (it as Lecture).id })
        // The title checked here is not in the Firestore document written above.
        assertEquals("Talks on Patience", vm.historyState.value!!.title)
    }
}
