/*
 * Checks the two result lists the knowledge base uses: LectureListBuilder showing a transcript hit
 * and BookListContent showing a book hit. Each list is fed one item through a fixed PagingData
 * flow. A hand-built NavHostController with routes for the tap targets records where each tap
 * navigates. The test therefore reads the pushed back-stack entry's arguments instead of rendering
 * the target screens. Both lists show a "Filters" header.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.lecture.ui.NavigationCallback
import app.lecture2.HomeViewModel3
import app.navigation.NavRoute
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import com.melredex.bvks.viewmodels.AppDeps
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The knowledge base's two result lists: transcripts (LectureListBuilder kind 3) and books (BookListContent), each under its header. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseResultListsTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()
    /**
     * The controller is built without a NavHost: adding ComposeNavigator and a graph of
     * destinations with empty content is enough for navigate calls to resolve and update the back
     * stack.
     */
    private val nav = NavHostController(deps.app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "start") {
            composable("start") {}
            composable("bookFilterScreen") {}
            // The detail and books routes are registered with their declared arguments, so the
            // "id" argument can be read from the back-stack entry as an Int or a String.
            for (r in listOf<NavRoute>(KnowledgeBaseDetailRoute.instance, KnowledgeBaseBooksRoute.instance)) {
                @Suppress("UNCHECKED_CAST")
                composable(r.route as String, r.arguments as List<NamedNavArgument>) {}
            }
        }
    }

    @After
    fun close() = deps.close()

    @Test
    fun transcriptResultsShowUnderTheHeaderAndATapOpensTheTranscript() {
        val vm = deps.viewModel<HomeViewModel3>()
        // The 102 here is the value a tap is expected to put in the detail route's id argument;
        // the transcript line marks the search hit with <em>.
        val lecture = ESLecture("Class", 2, "2020-11-02", null, 102, "en", 3600, null, "Delhi", null, null,
            "Evening Class", listOf("(0:00) The boatman crossed the <em>river</em>."))
        compose.setContent {
            // PagingData.from gives a fixed single-item page, so the lazy items are ready without
            // a pager or network.
            val lectures = flowOf(PagingData.from(listOf<Any>(lecture))).collectAsLazyPagingItems()
            val builder = LectureListBuilder(lectures, mutableStateOf(false), nav, vm, NavigationCallback(nav, 0), mutableStateOf("river"))
            LazyColumn { builder(this) }
        }
        // Only the transcript header's existence is checked here; the books test also taps it.
        compose.onNodeWithText("Filters").assertExists()
        compose.onNodeWithText("Evening Class").performClick()
        // currentBackStackEntry is the destination just pushed by the tap, so its id argument
        // shows what the tap passed.
        assertEquals(102, nav.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun booksShowUnderTheFilterHeaderAndATapOpensTheBook() {
        val vm = deps.viewModel<HomeViewModel3>()
        // The book id "river-tales" is the value expected in the books route's id argument, which
        // is read back as a String.
        val book = BookData(listOf("The boatman knew the <em>river</em>."), "river-tales", "River Tales")
        compose.setContent {
            val books = flowOf(PagingData.from(listOf<Any>(book))).collectAsLazyPagingItems()
            LazyColumn(content = BookListContent(false, books, mutableStateOf(false), nav, vm, NavigationCallback(nav, 2), mutableStateOf("river")))
        }
        compose.onNodeWithText("River Tales").performClick()
        assertEquals("river-tales", nav.currentBackStackEntry!!.arguments!!.getString("id"))
        // Tapping the header's Filters control navigates to the plain "bookFilterScreen"
        // destination registered in the graph.
        compose.onNodeWithText("Filters").performClick()
        assertEquals("bookFilterScreen", nav.currentDestination?.route)
    }
}
