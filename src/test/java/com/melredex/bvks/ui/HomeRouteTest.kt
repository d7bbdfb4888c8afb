/*
 * Puts the home route into a NavHost inside the app theme and checks its top bar, tabs, filter
 * icon and drawer through the semantics tree. A separate test covers the result tabs built by
 * ItemListContent. The filter icon is told apart by the shape of the picture its painter draws,
 * read by reflection from the modifier chain. The statistics and filter destinations are empty, so
 * a navigation is checked only by the route reached.
 */
package com.melredex.bvks.ui

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.lecture.ui.LectureComposables
import app.lecture2.HomeViewModel3
import app.screens.ItemListContent
import app.screens.RefreshAction
import kotlin.jvm.internal.Ref
import app.player.ScreenSource
import app.screens.HomeRoute
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home route (its NavHost entry, LectureComposables kind 0): its top bar, its tabs over the pager, and the drawer it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()
    /**
     * Set inside the composition by showHome, so it can be used only after setContent has run.
     */
    private lateinit var nav: NavHostController

    @Suppress("UNCHECKED_CAST")
    private fun showHome() = compose.setContent {
        theme.AppTheme(darkTheme = false, dynamicColor = false) {
            nav = rememberNavController()
            val scope = rememberCoroutineScope()
            // The start destination must match the home composable's route pattern below for the
            // home screen to show.
            NavHost(nav, HomeRoute.buildPathDefaults(HomeRoute.instance, ScreenSource.HOME, 0, 6)) {
                // The route and arguments are read from HomeRoute.instance without their types,
                // hence the casts.
                composable(HomeRoute.instance.route as String, HomeRoute.instance.arguments as List<NamedNavArgument>) {
                    // this is the destination's animated content scope and it is its back stack
                    // entry; both go straight into LectureComposables.
                    LectureComposables(nav, null, null, Ref.BooleanRef(), scope, null, 0)(this, it, currentComposer, 0)
                }
                // Empty destinations, there only so that the drawer entry and the filter action
                // have somewhere to go.
                composable("statistics") {}
                composable("filter/{fragmentType}") {}
            }
        }
    }

    @Test
    fun homeShowsItsTopBarTabsAndLecturesAndATabSwitchesThePage() {
        runBlocking { deps.db.lectureDao().insertLecture(lecture(1)) }
        showHome()
        // The lecture list loads asynchronously, so the test waits up to 5 s for it.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Lecture 1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Open menu").assertExists()
        // Tabs are found as selectable nodes with that text, which keeps any other node with the
        // same label out.
        compose.onNode(hasText("Lectures") and isSelectable()).assertIsSelected()
        compose.onNode(hasText("Downloads") and isSelectable()).performClick()
        compose.onNode(hasText("Downloads") and isSelectable()).assertIsSelected()
        // 74/18 is about 4.11 and 86/18 about 4.78, so the 0.05 tolerance tells the two icons
        // apart with room to spare.
        assertEquals(74f / 18, filterIconAspect(), 0.05f)
        // The top bar's filter action opens the home list's filters.
        compose.onNodeWithContentDescription("Filters").performClick()
        assertEquals("filter/{fragmentType}", nav.currentDestination?.route)
    }

    /** The width-to-height ratio of the filter icon's picture: filter_list_24px is 74x18, filter_24px 86x18. */
    private fun filterIconAspect(): Float {
        val node = compose.onNodeWithContentDescription("Filters", useUnmergedTree = true).fetchSemanticsNode()
        val element = node.layoutInfo.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "PainterElement" }
        // The painter sits in a private field named painter, read by reflection; its intrinsic
        // size is the picture's own size, whatever the layout.
        val size = (element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element) as Painter).intrinsicSize
        return size.width / size.height
    }

    @Test
    fun withAHomeFilterSetTheFilterIconShowsFiltersActive() {
        // A Languages filter on the home screen is stored before the screen is shown, so the first
        // composition already sees it.
        deps.store.setFilter(hashMapOf("Languages" to listOf("Hindi")), ScreenSource.HOME)
        showHome()
        assertEquals(86f / 18, filterIconAspect(), 0.05f)
    }

    @Test
    fun theMenuButtonOpensTheDrawerAndAnEntryNavigates() {
        showHome()
        compose.onNodeWithContentDescription("Open menu").performClick()
        // The drawer's Statistics entry may lie below the drawer's visible part, so the test
        // scrolls to it before the click.
        compose.onNodeWithText("Statistics").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals("statistics", nav.currentDestination?.route)
    }

    @Test
    fun theResultTabsShowTheirCountsAndATabOpensItsPage() {
        val vm = deps.viewModel<HomeViewModel3>()
        lateinit var pager: PagerState
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                // One tab per RefreshAction entry, and the pager has as many pages.
                val tabs = RefreshAction.entries.toTypedArray()
                pager = rememberPagerState { tabs.size }
                // The map's one entry is keyed by the view model's title plus its active filters,
                // and its 5 is expected on the Transcripts tab.
                val counts = remember { mutableStateOf<Any?>(mapOf(vm.getTitle() + vm.getActiveFilters() to 5)) }
                val index = remember { mutableStateOf<Any?>(3) }
                Column {
                    TabRow(pager.currentPage) {
                        ItemListContent(tabs, pager, rememberCoroutineScope(), vm, false, counts, index)(currentComposer, 0)
                    }
                    HorizontalPager(pager) {}
                }
            }
        }
        compose.onNodeWithText("Transcripts #5").assertExists()
        compose.onNodeWithText("Books #3").performClick()
        compose.waitForIdle()
        // Books is the second tab, so the click moves the pager to page 1.
        assertEquals(1, pager.currentPage)
    }
}
