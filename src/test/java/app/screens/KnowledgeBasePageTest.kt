/*
 * Shows the knowledge-base tab of the home pager against a local search server and runs a search
 * typed into its field. It then checks that transcript results appear first, that book results
 * appear only after switching to the Books tab, and that the query lands in the search history.
 * The server is started per test instance and stopped, together with the app dependencies, in
 * tearDown. Every check waits on the semantics tree because results arrive asynchronously from the
 * server.
 */
package app.screens

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import testing.historyRows
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import app.player.ScreenSource
import com.melredex.bvks.viewmodels.AppDeps
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The home screen's knowledge-base page: a search fills the Transcripts / Books result pager and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBasePageTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    /**
     * The server is started when the test instance is built, so it is already serving before
     * setContent triggers any request.
     */
    private val server = startSearchServer()
    private val deps = AppDeps()

    @After
    fun tearDown() {
        server.stopServing()
        deps.close()
    }

    /**
     * Polls for up to 15 seconds for any node whose text contains the given string; waitUntil
     * throws on timeout, which fails the test.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSearchFromItsFieldShowsTranscriptsAndTheBooksTabShowsTheBooks() {
        // One nullable state object is passed for all four shared-state parameters; the test never
        // reads it.
        val shared = mutableStateOf<Any?>(null)
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "kb") {
                composable("kb") {
                    // The pager holds just this one page, so page is always 0.
                    val tabs = arrayOf(BrowserItemFactory.KNOWLEDGE_BASE)
                    HorizontalPager(rememberPagerState { tabs.size }) { page ->
                        PlaylistPagerPage(
                            tabs, ScreenSource.HOME, {}, NavigationCallback(nav, 0), NavigationCallback(nav, 2), nav,
                            NavigationAction(nav, 15), NavigationAction2(nav, 0), NavigationAction2(nav, 1), shared, shared, shared, shared,
                            false, null, {}, false, {}, {}
                        )(this, page, currentComposer, 0)
                    }
                }
            }
        }
        compose.onNodeWithText("Search").performTextInput("river")
        // After input the field's node shows "river", which is how it is found again for the IME
        // action that submits the search.
        compose.onNodeWithText("river").performImeAction()
        waitFor("Evening Class on the River Story")
        // This is matched as a substring, so the tab label only needs to contain the text; the
        // same holds for "Books #" with any count.
        waitFor("Transcripts #2")
        waitFor("Books #")
        // Book titles are not on screen until the Books tab is chosen, which the next steps do.
        compose.onNodeWithText("River Tales").assertDoesNotExist()

        compose.onNodeWithText("Books", substring = true).performClick()
        waitFor("River Tales")
        // the search is kept in the history's knowledge-base slot
        compose.waitUntil(5_000) { historyRows(deps.db).any { it.query == "river" && it.isPlayerSearch && !it.isSearched } }
    }
}
