/*
 * Checks the knowledge-base result cards and the navigation they trigger. A NavHostController
 * built for each test instance holds an empty start destination plus the detail and books routes.
 * Navigating fills the current back stack entry's arguments, which the assertions read.
 * NavigationCallback kind 2 opens a book and kind 0 a transcript. ItemsListLambda draws one card
 * from a paging list, kind 1 for books and kind 0 for lectures.
 */
package app.lecture.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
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
import app.navigation.NavRoute
import app.screens.ItemsListLambda
import app.screens.KnowledgeBaseBooksRoute
import app.screens.KnowledgeBaseDetailRoute
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.withComposeHost

/** Knowledge-base result cards, and the routes a tap on one opens with the title and search text whole. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseRouteTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    /**
     * No NavHost is used. The controller is driven directly, with only the navigator and graph it
     * needs.
     */
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // Must be added before the graph is set, because composable destinations are created by
        // this navigator.
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "start") {
            composable("start") {}
            // Each route's pattern and arguments come from the app's own route objects, so the
            // test exercises the real argument types. The casts assume a String route and a list
            // of named arguments.
            for (r in listOf<NavRoute>(KnowledgeBaseDetailRoute.instance, KnowledgeBaseBooksRoute.instance)) {
                @Suppress("UNCHECKED_CAST")
                composable(r.route as String, r.arguments as List<NamedNavArgument>) {}
            }
        }
    }

    @Test
    fun slashesInTitleAndSearchStayInTheirArguments() {
        // The slashes in title and search must arrive whole. If they split the path, the route
        // would not match or pieces would land in the wrong arguments.
        NavigationCallback(nav, 2)("gita-1", "Chapter 2/3", "soul / body")
        val book = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("gita-1", "Chapter 2/3", "soul / body"), listOf("id", "title", "search").map(book::getString))

        // Transcript ids are integers, read back with getInt, while book ids are strings.
        NavigationCallback(nav, 0)(102, "Q/A", "river")
        val transcript = nav.currentBackStackEntry!!.arguments!!
        assertEquals(102, transcript.getInt("id"))
        assertEquals("Q/A", transcript.getString("title"))
    }

    @Test
    fun resultCardsShowTheirHitAndOpenIt() {
        // The hit text carries <em> marks, and the card is expected to show it with them removed.
        val book = BookData(listOf("The boatman knew the <em>river</em>."), "river-tales", "River Tales")
        // Duration 3600 is expected on the card as "1:00:00", followed by type, date and place.
        val lecture = ESLecture("Class", 2, "2020-11-02", null, 102, "en", 3600, null, "Delhi", null, null,
            "Evening Class", listOf("(0:00) The boatman crossed the <em>river</em>."))
        // Each list is one page built from flowOf, so the items are ready without any network.
        compose.setContent {
            val books = flowOf(PagingData.from(listOf<Any>(book))).collectAsLazyPagingItems()
            val lectures = flowOf(PagingData.from(listOf<Any>(lecture))).collectAsLazyPagingItems()
            val search = mutableStateOf("river")
            LazyColumn {
                // Each lambda is called directly with the current composer and a changed value of
                // 0, once for each index of its list.
                items(books.itemCount) { ItemsListLambda(books, NavigationCallback(nav, 2), search, 1)(this, it, currentComposer, 0) }
                items(lectures.itemCount) { ItemsListLambda(lectures, NavigationCallback(nav, 0), search, 0)(this, it, currentComposer, 0) }
            }
        }
        compose.onNodeWithText("The boatman knew the river.").assertExists()
        // The fields are joined by " • ". A card shows only the fields it has, so the null fields
        // add nothing here.
        compose.onNodeWithText("1:00:00 \u2022 Class \u2022 2020-11-02 \u2022 Delhi").assertExists()
        // Tapping a book card navigates with its id string, "river-tales".
        compose.onNodeWithText("River Tales").performClick()
        assertEquals("river-tales", nav.currentBackStackEntry!!.arguments!!.getString("id"))
        // Tapping a lecture card navigates with its integer id, 102.
        compose.onNodeWithText("Evening Class").performClick()
        assertEquals(102, nav.currentBackStackEntry!!.arguments!!.getInt("id"))
    }
}
