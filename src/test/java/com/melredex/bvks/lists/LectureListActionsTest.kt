/*
 * Calls the lecture lists' menu content and the action classes behind it directly, over a
 * DownloadsList that owns the app, preference store and Room catalogue and is closed after each
 * test. Most tests build a DownloadsViewModel over three downloaded lectures of different names
 * and lengths and run one action. The result is then read from the view model's pendingSelection,
 * the player's queue, the store or the catalogue. Actions such as LectureExpandAction,
 * ViewModeAction and ClickHandler are built with their states and invoked as functions, with no
 * screen composed.
 */
package com.melredex.bvks.lists

import testing.DownloadsList
import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.screens.BannerLoader
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.books.ui.ClickHandler
import app.books.ui.DescendingCountComparator
import app.books.ui.DropdownMenuContent
import app.books.ui.LectureExpandAction
import app.books.ui.LectureMarkCompletedCoroutine
import app.books.ui.ViewModeAction
import app.lecture2.DownloadsViewModel
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.viewmodels.awaitMain
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lecture-list menus and actions, over a downloads list from an in-memory catalogue. */
/** The sort tab of each check id, as FilterChecks numbers them. */
private val SORT_CHECK = listOf(4, 9, 10, 5, 6, 0, 7, 8, 1, 2, 3)

@RunWith(RobolectricTestRunner::class)
class LectureListActionsTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    // One DownloadsList per test instance; the fields below share its app, store and database, and
    // close releases it.
    private val list = DownloadsList()
    private val app = list.app
    private val store = list.store
    private val db = list.db

    @After
    fun close() = list.close()

    // Builds a downloaded lecture with the document path "lectures/<id>". seconds becomes
    // mediaLength, which the duration sort is expected to order by.
    private fun downloaded(id: Long, name: String, seconds: Long) = Lecture().apply {
        this.id = id; this.name = name; mediaLength = seconds; isDownloaded = true; documentPath = "lectures/$id"
    }

    // Names and lengths give the two sorts distinct orders. By length 3600, 900, 300 the order is
    // 2, 1, 3; by title "Bhagavad", "Morning", "Srimad" it is 1, 3, 2.
    private fun viewModel() = list.viewModel(
        listOf(downloaded(1, "Bhagavad Gita 2.13", 900), downloaded(2, "Srimad Bhagavatam 1.2", 3600), downloaded(3, "Morning Walk", 300))
    )

    // Despite its name, it returns the lectures' ids, or null while nothing is pending.
    @Suppress("UNCHECKED_CAST")
    private fun DownloadsViewModel.names() = (pendingSelection.value as List<Lecture>?)?.map { it.id }

    @Test
    fun aSortFromTheMenuReordersTheListAndClosesTheMenu() {
        val vm = viewModel()
        val open = mutableStateOf(true)
        // The menu content gets the open state, which a choice is expected to set to false.
        compose.setContent { Column { DropdownMenuContent(vm, true, open) } }

        compose.onNodeWithText("Duration: longest first").performClick()
        assertEquals(false, open.value)
        assertEquals(2, vm.getLayoutId())
        awaitMain { vm.names()?.takeIf { it == listOf(2L, 1L, 3L) } }

        compose.onNodeWithText("Title: A to Z").performClick()
        awaitMain { vm.names()?.takeIf { it == listOf(1L, 3L, 2L) } }
        // Each tab's check id is found by its position in SORT_CHECK. After the title sort the
        // comparator is expected to give true for tab 7 and false for tab 2.
        assertEquals(listOf(true, false), listOf(7, 2).map { tab -> DescendingCountComparator(vm, SORT_CHECK.indexOf(tab))() })
    }

    @Test
    fun playNextFromALecturesMenuQueuesItAfterTheCurrentOneAndMarkCompletedReachesTheCatalogue() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("menu-actions@example.org", "secret12")
        // Stores lecture 1 as the current lecture, so the player restores it when the view model
        // starts.
        store.sharedPreferences.edit().putLong("current_lecture", 1).commit()
        val vm = viewModel()
        val player = vm.playerManager
        awaitMain { player.currentLectureState.value?.takeIf { it.id == 1L } }
        // Reads the three lectures back from the catalogue so the player gets the stored
        // instances.
        val (first, second, third) = runBlocking { (1L..3L).map { db.lectureDao().getLectureById(it)!! } }
        // The queue becomes 1, 3, so "play next" on 2 should place it between them, after the
        // current lecture 1.
        player.addToPlaylist(first)
        player.addToPlaylist(third)

        val menu = mutableStateOf(true)
        LectureExpandAction(vm, second, menu, 0)()
        assertEquals(false, menu.value)
        assertEquals(listOf(1L, 2L, 3L), player.playlistState.value.map { it.id })

        // The action is a suspend call run inside runBlocking. Completion is then checked by
        // polling the catalogue.
        runBlocking { LectureMarkCompletedCoroutine(vm, app, second) }
        awaitMain { runBlocking { db.lectureDao().getLectureById(2) }?.takeIf { it.isCompleted } }
    }

    @Test
    fun theGridToggleStoresTheOtherModeAndClosesTheMenu() {
        val menu = mutableStateOf(true)
        // Given false as the current mode, the toggle is expected to store true.
        ViewModeAction(false, app, menu)()
        assertEquals(true, store.showGrid.value)
        assertEquals(false, menu.value)
    }

    @Test
    fun theBannerCarouselMovesToTheNextBannerEveryThreeSeconds() {
        val vm = viewModel()
        val banners = listOf("First", "Second", "Third")
        val data = ESBannerListDataClass().apply { add(BannerListModelItem(null, null, "1", null, "First", "link", null)) }
        val selected = mutableStateOf(0)
        lateinit var pager: PagerState
        // The clock is manual, so the pager moves only when the test advances time.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The pager is assigned during composition and read after it, hence the lateinit.
            pager = rememberPagerState { banners.size }
            val indicator = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val stored = remember { mutableStateOf<List<Any>>(emptyList()) }
            Column {
                HorizontalPager(pager) { Text(banners[it]) }
                LazyRow(state = indicator) { items(banners.size) { Text("*") } }
            }
            // BannerLoader is invoked inside LaunchedEffect with the effect's own scope as its
            // argument.
            LaunchedEffect(Unit) { BannerLoader(vm, banners, data, scope, stored, pager, indicator, selected)(this) }
        }
        // After 2000 ms the pager is still on page 0. By 5000 ms it has moved to page 1 and
        // selected follows it.
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(0, pager.currentPage)
        compose.mainClock.advanceTimeBy(3000)
        assertEquals(1, pager.currentPage)
        assertEquals(1, selected.value)
    }

    @Test
    fun confirmingRemoveDownloadsDeletesTheChosenLectures() {
        val vm = viewModel()
        val dialog = mutableStateOf(true)
        // ClickHandler takes the chosen lectures in a Ref.ObjectRef. Only lecture 2 is chosen.
        val chosen = Ref.ObjectRef<List<Lecture>>().apply { element = runBlocking { listOf(db.lectureDao().getLectureById(2)!!) } }
        ClickHandler(dialog, MainScope(), app, vm, chosen)()
        assertEquals(false, dialog.value)
        // awaitMain stops only on a non-null value, so this returns Unit once lecture 2 is gone.
        awaitMain { if (runBlocking { db.lectureDao().getLectureById(2) } == null) Unit else null }
        // Lecture 1 is expected to survive, since only lecture 2 was chosen.
        assertEquals(1L, runBlocking { db.lectureDao().getLectureById(1) }?.id)
    }
}
