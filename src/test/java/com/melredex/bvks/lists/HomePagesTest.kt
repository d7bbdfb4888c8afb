/*
 * Composes the home pager's pages outside the activity, each inside the app theme, over an AppDeps
 * whose Room catalogue each test fills. The rule signs the user out after each test. The tests
 * cover the home list and its grid mode, and the favourites, recent and top pages switched through
 * one state. They also cover unmarking a favourite and the pending stats write it queues, and how
 * the top lectures page ranks play counts stored as day documents in TopLectures. Layout checks
 * compare node bounds, so vertical position stands for order and shared tops stand for a row.
 */
package com.melredex.bvks.lists

import testing.signedOutAfter
import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.Role
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDate
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import app.lecture2.FavoritesViewModel
import app.lecture2.HomeViewModel2
import app.lecture2.TopLecturesViewModel
import app.player.ScreenSource
import app.screens.PlaylistPagerPage
import app.screens.BrowserItemFactory
import app.ui.FavouritesPage
import app.ui.RecentPage
import app.ui.TopLecturesPage
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home pager's pages: the home list (list or grid) and the favourites, recently played and top lectures pages. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = signedOutAfter(withComposeHost(compose))
    private val deps = AppDeps()

    /**
     * Blocks until every insert finishes, so the catalogue is filled before any view model reads
     * it.
     */
    private fun insert(vararg lectures: Lecture) = runBlocking { lectures.forEach { deps.db.lectureDao().insertLecture(it) } }

    /**
     * Matches a node whose collection info reports n columns. List mode is checked as one column.
     */
    private fun columns(n: Int) = SemanticsMatcher("$n columns") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == n }

    /**
     * Polls for up to five seconds for any node with the text.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homePageShowsTheCatalogueAsAListOrAGridAndATapSelectsTheLecture() {
        insert(lecture(1), lecture(2))
        val selected = mutableListOf<Any?>()
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                val nav = rememberNavController()
                NavHost(nav, "home") {
                    composable("home") {
                        // The HOME tabs set the pager's page count, and the same tab list goes to
                        // every page.
                        val tabs = BrowserItemFactory.tabsFor(ScreenSource.HOME)
                        val state = remember { mutableStateOf<Any?>(null) }
                        // PlaylistPagerPage returns a composable that is invoked with this pager
                        // scope, the page index, currentComposer and 0.
                        HorizontalPager(rememberPagerState { tabs.size }) { page ->
                            PlaylistPagerPage(
                                tabs, ScreenSource.HOME, { selected += it }, NavigationCallback(nav, 2), NavigationCallback(nav, 2), nav,
                                NavigationAction(nav, 15), NavigationAction2(nav, 0), NavigationAction2(nav, 1), state, state, state, state,
                                false, null, {}, false, {}, {}
                            )(this, page, currentComposer, 0)
                        }
                    }
                }
            }
        }
        waitFor("Lecture 1")
        compose.onNode(columns(1)).assertExists()
        compose.onNodeWithText("Lecture 1").performClick()
        // Only the tap is recorded, and it carries lecture 1.
        assertEquals(listOf(1L), selected.map { (it as Lecture).id })

        // The header's layout button switches to the grid: two cards a row, the two lectures side by side.
        compose.onNodeWithContentDescription("Show the lectures as a list or a grid").performClick()
        // The toggle is expected to write the store before the click returns, since the flag is
        // read without waiting.
        assertEquals(true, deps.store.showGrid.value)
        // Once no one-column collection remains, equal tops for the two cards show they share a
        // row.
        compose.waitUntil(5000) { compose.onAllNodes(columns(1)).fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
        val top = { text: String -> compose.onNodeWithText(text).getUnclippedBoundsInRoot().top }
        assertEquals(top("Lecture 1"), top("Lecture 2"))
    }

    @Test
    fun favouritesRecentAndTopPagesShowTheirLectures() {
        // Lectures 1 and 3 are favourites and 2 is only recently played, so each page is expected
        // to show a different set.
        insert(lecture(1, favourite = true), lecture(2), lecture(3, favourite = true))
        deps.store.addRecentPlayed(2)
        val favourites = deps.viewModel<FavoritesViewModel>()
        val recent = deps.viewModel<HomeViewModel2>()
        val top = deps.viewModel<TopLecturesViewModel>()
        // page picks which page is composed. Changing it recomposes with the same view models.
        val page = mutableStateOf(0)
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                when (page.value) {
                    0 -> FavouritesPage(favourites, {}, {})
                    1 -> RecentPage(recent, { _, _ -> }, {})
                    else -> TopLecturesPage(top, { _, _ -> }, {})
                }
            }
        }
        waitFor("Lecture 3")
        compose.onNodeWithText("Lecture 1").assertExists()
        // Lecture 2 is not a favourite, so it must be absent from this page.
        compose.onNodeWithText("Lecture 2").assertDoesNotExist()
        page.value = 1
        waitFor("Lecture 2")
        // The recent page holds only lecture 2.
        compose.onNodeWithText("Lecture 1").assertDoesNotExist()
        page.value = 2
        compose.onNodeWithText("All time").performClick()
        // runOnIdle reads the filter once the click has been handled.
        compose.runOnIdle { assertEquals(app.player.PeriodFilter.ALL, top.periodFilter.value) }
    }

    /**
     * Returns which of lectures 1 to 4 are shown, ordered top to bottom by their bounds. Only
     * nodes present in the tree count, so a lecture not composed below the fold is left out.
     */
    private fun shownInOrder(): List<Int> {
        compose.waitForIdle()
        return (1..4).filter { compose.onAllNodesWithText("Lecture $it").fetchSemanticsNodes().isNotEmpty() }
            .sortedBy { compose.onNodeWithText("Lecture $it").getUnclippedBoundsInRoot().top.value }
    }

    @Test
    fun unmarkingAFavouriteDropsItFromThePageAndQueuesItsStats() {
        // Signs up a user before the page loads. The test then expects the unmark to leave a
        // pending stats write in the store.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("fav@example.com", "secret123")
        insert(lecture(1, favourite = true), lecture(3, favourite = true))
        val favourites = deps.viewModel<FavoritesViewModel>()
        compose.setContent { theme.AppTheme(darkTheme = false, dynamicColor = false) { FavouritesPage(favourites, {}, {}) } }
        waitFor("Lecture 3")
        // the first card is the newest change, lecture 3; its menu unmarks it
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button), true)[0].performClick()
        compose.onNodeWithText("Remove from favourites").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Lecture 3").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Lecture 1").assertExists()
        // The write is keyed "doc3" for lecture 3 and carries isFavourite false.
        assertEquals(false, (deps.store.getPendingStatsWrites()["doc3"] as Map<*, *>)["isFavourite"])
    }

    @Test
    fun changingThePeriodShowsThatPeriodsLecturesInRankOrder() {
        insert(lecture(1), lecture(2), lecture(3), lecture(4))
        val days = FirebaseFirestore.getInstance().collection("TopLectures")
        // Writes one TopLectures document for a single day, named by the first key datesBetween
        // gives for that day. An id repeats once for each play.
        fun played(day: LocalDate, vararg ids: Long) = app.download.datesBetween(day, day)[0].let {
            days.document(it).set(mapOf("documentId" to it, "creationTimestamp" to 1L, "playedIds" to ids.toList()))
        }
        val today = LocalDate.now()
        // Today lecture 1 is played twice and lecture 2 four times, so "This week" ranks 2 then 1.
        played(today, 1, 1, 2, 2, 2, 2)
        // A week back lecture 3 is played once and lecture 4 three times, so "Last week" ranks 4
        // then 3.
        played(today.minusWeeks(1), 3, 4, 4, 4)
        // A year back lecture 1 is played a hundred times and 2 once. That gives 1 a total of 102
        // against 5 for lecture 2, so lecture 1 tops "All time".
        played(today.minusYears(1), *LongArray(100) { 1 }, 2)
        val top = deps.viewModel<TopLecturesViewModel>()
        compose.setContent { theme.AppTheme(darkTheme = false, dynamicColor = false) { TopLecturesPage(top, { _, _ -> }, {}) } }
        // this month ranks 2, 4, 1, 3 (lecture 3 below the fold): the list opens at the top rank whichever period came before
        val periods = listOf("This week" to listOf(2, 1), "Last week" to listOf(4, 3), "This month" to listOf(2, 4, 1), "All time" to listOf(1), "Last month" to emptyList())
        for ((period, ranked) in periods) {
            compose.onNodeWithText(period).performClick()
            // Re-reads the shown order on every poll until it matches the expected ranks for the
            // period.
            compose.waitUntil(5000) { shownInOrder() == ranked }
        }
    }
}
