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
import com.melredex.bvks.elasticsearch.BookData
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

/** The knowledge base's book results as BookListContent lays them out: the filter header, then one card per book. */
@RunWith(RobolectricTestRunner::class)
class BookListContentTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun booksShowUnderTheFilterHeaderAndATapOpensTheBook() {
        val nav = NavHostController(deps.app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") {
                composable("start") {}
                composable("bookFilterScreen") {}
                composable(KnowledgeBaseBooksRoute.instance.route as String, KnowledgeBaseBooksRoute.instance.arguments as List<NamedNavArgument>) {}
            }
        }
        val vm = deps.viewModel<HomeViewModel3>()
        val book = BookData(listOf("The boatman knew the <em>river</em>."), "river-tales", "River Tales")
        compose.setContent {
            val books = flowOf(PagingData.from(listOf<Any>(book))).collectAsLazyPagingItems()
            LazyColumn(content = BookListContent(false, books, mutableStateOf(false), nav, vm, NavigationCallback(nav, 2), mutableStateOf("river")))
        }
        compose.onNodeWithText("River Tales").performClick()
        assertEquals("river-tales", nav.currentBackStackEntry!!.arguments!!.getString("id"))
        compose.onNodeWithText("Filters").performClick()
        assertEquals("bookFilterScreen", nav.currentDestination?.route)
    }
}
