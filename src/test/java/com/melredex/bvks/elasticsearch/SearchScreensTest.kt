/*
 * Renders the search and knowledge-base screens with Compose under Robolectric and asserts what
 * the user sees and what each tap changes. The screens are backed by the database, preference
 * store and player of AppDeps and by the local search server. Each test builds its view model
 * through deps.viewModel, sometimes with route arguments such as search, title and id. Results
 * arrive from the server asynchronously, so tests wait with waitForText before asserting. Taps are
 * checked through their effects: the store's search and filter state, the player's current
 * lecture, the server's recorded edits, and the callbacks passed in.
 */
package com.melredex.bvks.elasticsearch

import R3.h_2
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.performImeAction
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.data.DaoCallable
import app.lecture.ui.NavigationCallback
import app.lecture2.HomeViewModel3
import app.screens.ItemsListLambda
import app.graphics.BitmapLoader
import app.lecture2.BookFilterViewModel
import app.ui.widgets.AlphaModifier
import app.lecture2.KnowledgeBooksViewModel
import app.util2.IsWideScreen
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import app.lecture2.SearchViewModel2
import app.model.ScreenEvent
import app.player.isDeepSearchEnabled
import app.util3.PlaylistScreen
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.viewmodels.AppDeps
import kotlinx.coroutines.runBlocking
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The search and knowledge-base route screens against the stand-in search server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    /**
     * Kept private and handed to withComposeHost. The rule that function returns is the one JUnit
     * runs.
     */
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    /**
     * Started for each test instance and stopped in tearDown.
     */
    private val server = startSearchServer()
    /**
     * One set of app dependencies per test, so database rows and preferences do not carry over
     * between tests.
     */
    private val deps = AppDeps()

    @After
    fun tearDown() {
        server.stopServing()
    }

    /**
     * Polls for up to 5 s until some node's text contains text. On timeout, waitUntil throws and
     * the test fails.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun historyListsPastSearchesAndATapRunsOneAgain() {
        // karma is a plain-search entry and yoga a knowledge-base entry, using the same flags as
        // in SearchHistoryTest.
        val dao = deps.db.searchHistoryDao()
        runBlocking {
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 10, 0, 0, true, false, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("yoga", 0, 0, 30, false, false, true), 4))
        }
        // Turned on first, so the tap below can be seen to turn it off.
        deps.store.isDeepSearchEnabled = true
        var searches = 0
        compose.setContent { PlaylistScreen(deps.viewModel<SearchViewModel2>(), {}, { searches++ }) }
        waitForText("karma")
        // Only plain-search history is listed on this screen.
        compose.onNodeWithText("yoga").assertDoesNotExist()

        compose.onNodeWithText("karma").performClick()
        assertEquals(1, searches)
        // Tapping the entry puts its text into homeSearch, switches deep search off and calls the
        // search callback exactly once.
        assertEquals(listOf("karma", false), listOf(deps.store.homeSearch.value, deps.store.isDeepSearchEnabled))
    }

    @Test
    fun transcriptResultShowsItsHitPlaysAtALineAndSendsASuggestedEdit() {
        // Creating the account also signs the user in, so the edit flow has a current user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret12")
        // Lecture 102 must exist locally so that a tapped line can start playing it.
        runBlocking { deps.db.lectureDao().insertLecture(lecture(102)) }
        // The title argument arrives URL-encoded and is shown decoded, as River talk. id is the
        // lecture whose transcript is searched.
        val vm = deps.viewModel<SearchResultsViewModel>(mapOf("search" to "river", "title" to "River%20talk", "id" to 102))
        compose.setContent { BitmapLoader.BackScreen(vm) {} }
        waitForText("The boatman crossed the river every evening.")
        compose.onNodeWithText("River talk").assertExists()

        // Tapping a transcript line loads lecture 102 into the player; awaitMain waits until it is
        // the current lecture.
        compose.onNodeWithText("The boatman crossed the river every evening.").performClick()
        awaitMain { deps.player.currentLectureState.value?.takeIf { it.id == 102L } }

        // After Suggest edits is chosen, tapping the same line opens a form holding Corrected text
        // and Reason fields.
        compose.onNodeWithContentDescription("Suggest edits").performClick()
        compose.onNodeWithText("The boatman crossed the river every evening.").performClick()
        compose.onNodeWithText("Corrected text").performTextReplacement("The boatman crossed the river every morning.")
        compose.onNodeWithText("Reason").performTextInput("misheard")
        compose.onNodeWithText("Submit").performClick()
        val sent = awaitMain { server.suggestedEdits.firstOrNull() }
        // The sent edit uses the line's (0:00) prefix as its timestamp, and its text has neither
        // the prefix nor the highlight markup.
        assertEquals(listOf("102", "0:00", "The boatman crossed the river every evening.", "The boatman crossed the river every morning.", "misheard"),
            listOf(sent.lectureId, sent.timestamp, sent.originalText, sent.suggestedText, sent.reason))
    }

    @Test
    fun bookResultShowsTheParagraphsThatMatch() {
        // The search word is flood, and id names the book whose matching paragraphs are fetched.
        val vm = deps.viewModel<KnowledgeBooksViewModel>(mapOf("search" to "flood", "title" to "River Tales", "id" to "river-tales"))
        compose.setContent { IsWideScreen.BackScreen(vm) {} }
        waitForText("When the flood came he waited on the bank")
        compose.onNodeWithText("River Tales").assertExists()
        // Each shown paragraph carries its headings joined by bullets, followed by its paragraph
        // number.
        compose.onNodeWithText("The Flood \u2022 Crossing \u2022 Flood \u2022 \u00b6 2").assertExists()
        // Paragraphs that do not contain flood are not shown, even though the book has them.
        compose.onNodeWithText("The boatman knew the river", substring = true).assertDoesNotExist()
    }

    @Test
    fun bookFilterKeepsTheCheckedBooksAndClearUnchecksThem() {
        val vm = deps.viewModel<BookFilterViewModel>()
        var back = 0
        compose.setContent { AlphaModifier.BackScreen({ back++ }, vm) }
        waitForText("Garden Notes")
        // Checks two books, clears both, then checks River Tales again, so only its id should
        // remain.
        compose.onNodeWithText("River Tales").performClick()
        compose.onNodeWithText("Garden Notes").performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.onNodeWithText("River Tales").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
        // After Back, the store holds only river-tales under the Books key, and the back callback
        // has run once.
        assertEquals(listOf("river-tales"), deps.store.booksFilter.value["Books"])
    }

    /** The knowledge base's result lists as LectureListBuilder (kind 3) and BookListContent lay them out under the search bar. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aSearchFromTheBarShowsTranscriptAndBookResults() {
        // Rebuilds the search bar above a single lazy list that holds the paged lecture results
        // followed by the paged book results.
        val vm = deps.viewModel<HomeViewModel3>()
        compose.setContent {
            val text by vm.searchTextFlow.collectAsState()
            val lectures = vm.pagedLectures.collectAsLazyPagingItems()
            val books = vm.searchState.collectAsLazyPagingItems()
            // Reassigned on every recomposition, so the result rows always see the current search
            // text.
            val search = remember { mutableStateOf("") }.apply { value = text }
            // Only passed into the row callbacks; the test never navigates.
            val navController = remember { NavController(deps.app) }
            Column {
                app.screens.BitmapLoader.SearchBar(text, { vm.onSearch(it ?: "") }, {}, emptyMap(), false, {}, {}, {}, remember { TooltipState() }, vm)
                LazyColumn {
                    A.y_2.u(this, lectures.itemCount, null, h0.a_2(342785267, ItemsListLambda(lectures, NavigationCallback(navController, 0), search, 0), true), 6)
                    A.y_2.u(this, books.itemCount, null, h0.a_2(-570464918, ItemsListLambda(books, NavigationCallback(navController, 2), search, 1), true), 6)
                }
            }
        }
        // Types into the field labelled Search, then the IME action on that field starts the
        // search.
        compose.onNodeWithText("Search").performTextInput("river")
        compose.onNodeWithText("river").performImeAction()
        // Both a transcript hit and a book hit for river must appear.
        waitForText("Evening Class on the River Story")
        waitForText("River Tales")
    }
}
