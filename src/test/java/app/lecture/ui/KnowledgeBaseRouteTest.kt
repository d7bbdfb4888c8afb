package app.lecture.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation.NavRoute
import app.screens.KnowledgeBaseBooksRoute
import app.screens.KnowledgeBaseDetailRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tap on a knowledge-base result opens its route with the title and search text whole. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseRouteTest {
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "start") {
            composable("start") {}
            for (r in listOf<NavRoute>(KnowledgeBaseDetailRoute.instance, KnowledgeBaseBooksRoute.instance)) {
                @Suppress("UNCHECKED_CAST")
                composable(r.route as String, r.arguments as List<NamedNavArgument>) {}
            }
        }
    }

    @Test
    fun slashesInTitleAndSearchStayInTheirArguments() {
        NavigationCallback(nav, 2)("gita-1", "Chapter 2/3", "soul / body")
        val book = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("gita-1", "Chapter 2/3", "soul / body"), listOf("id", "title", "search").map(book::getString))

        NavigationCallback(nav, 0)(102, "Q/A", "river")
        val transcript = nav.currentBackStackEntry!!.arguments!!
        assertEquals(102, transcript.getInt("id"))
        assertEquals("Q/A", transcript.getString("title"))
    }
}
