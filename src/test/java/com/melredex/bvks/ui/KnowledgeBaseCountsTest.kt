/*
 * Starts a local search server with 131 matching lectures and 120 matching books and launches
 * MainActivity. It then searches the knowledge base for "river" and waits for tab labels carrying
 * those full totals. Both counts exceed one page of 100, so the labels must reflect the reply's
 * totals rather than the loaded items.
 */
package com.melredex.bvks.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonArray
import com.melredex.bvks.searchserver.SearchData
import com.melredex.bvks.searchserver.StoredBook
import com.melredex.bvks.searchserver.StoredLecture
import com.melredex.bvks.searchserver.StoredParagraph
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.prepareAppStart
import testing.startSearchServer
import testing.stopServing

/** The home screen's knowledge base, searched from MainActivity: its result tabs count the replies' totals. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseCountsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls up to 15 seconds until at least one node shows exactly this text, and fails the test
     * on timeout.
     */
    private fun shows(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theTabsCountEveryHitOfTheReplyNotOnlyThoseLoaded() {
        // Sets up the app's start state before MainActivity is launched.
        prepareAppStart()
        // more hits than a page (100) of each
        val lectures = (1..131).map { StoredLecture(it, "Talk $it", null, null, null, null, null, null, 60, null, null, null, listOf("by the river")) }
        // Each book has one paragraph whose text includes "the river". 120 books is still more
        // than one page.
        val books = (1..120).map { StoredBook("b$it", "Book $it", listOf(StoredParagraph(null, 1, "text", null, null, "the river"))) }
        val server = startSearchServer(SearchData(lectures, books, JsonArray()))
        // The finally block stops the server even when a wait times out.
        try {
            ActivityScenario.launch(MainActivity::class.java)
            shows("Knowledge base")
            compose.onNodeWithText("Knowledge base").performClick()
            // The only text-editable node is the search field. The IME action submits the query.
            compose.onNode(hasSetTextAction()).performTextInput("river")
            compose.onNode(hasSetTextAction()).performImeAction()
            // "#131" and "#120" are the full counts; a page-limited count would read 100.
            shows("Transcripts #131")
            shows("Books #120")
        } finally {
            server.stopServing()
        }
    }
}
