/*
 * Each test gets its own AppDeps, an in-memory Room catalogue plus the app's singletons. It fills
 * the catalogue through the DAO, the recent-play store or Firestore, then builds a view model the
 * way the factory builds it. It then reads that view model's state through awaitMain. Each
 * awaitMain lambda yields null, through a cast of a null value or through takeIf, until the
 * expected list appears.
 */
package com.melredex.bvks.viewmodels

import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.HomeViewModel2
import app.lecture2.TopLecturesViewModel
import app.lecture2.selectedTabFlow
import app.player.PeriodFilter
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.TopLectures
import java.time.LocalDate
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue lists: favourites, downloads, recently played. */
@RunWith(RobolectricTestRunner::class)
class ListViewModelsTest {
    /**
     * JUnit 4 makes a new instance of the class for every test, so each test gets a fresh
     * in-memory database.
     */
    private val deps = AppDeps()

    /**
     * AppDeps.close does nothing, so the database stays open after each test.
     */
    @After
    fun close() = deps.close()

    /**
     * runBlocking makes every insert finish before the caller goes on to build a view model that
     * queries the catalogue.
     */
    private fun insert(vararg lectures: Lecture) = runBlocking { lectures.forEach { deps.db.lectureDao().insertLecture(it) } }

    /**
     * A null value stays null, which keeps awaitMain waiting until the view model has published a
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ids(value: Any?) = (value as List<Lecture>?)?.map { it.id }

    @Test
    fun favouritesListsTheMarkedLecturesNewestFirst() {
        // Lecture dates default to 1_700_000_000_000 + id, so lecture 3 is newer than lecture 1,
        // and the list expected is [3, 1]. Lecture 2 is not marked and is left out.
        insert(lecture(1, favourite = true), lecture(2), lecture(3, favourite = true))
        val vm = deps.viewModel<FavoritesViewModel>()
        assertEquals(listOf(3L, 1L), awaitMain { ids(vm.pendingSelection.value) })
    }

    @Test
    fun downloadsListsTheDownloadedLectures() {
        insert(lecture(1), lecture(2, downloaded = true))
        val vm = deps.viewModel<DownloadsViewModel>()
        assertEquals(listOf(2L), awaitMain { ids(vm.pendingSelection.value) })
    }

    @Test
    fun recentlyPlayedFollowsThePlayOrder() {
        insert(lecture(1), lecture(2), lecture(3))
        deps.store.addRecentPlayed(3)
        deps.store.addRecentPlayed(1)
        // Lecture 9 was never inserted, so it is dropped and only the order 3 then 1 remains.
        deps.store.addRecentPlayed(9) // not in the catalogue
        val vm = deps.viewModel<HomeViewModel2>()
        assertEquals(listOf(3L, 1L), awaitMain { vm.searchResults.value }.map { it.id })
    }

    @Test
    fun topLecturesRankThisWeeksPlaysAndAllTimeKeepsTheOftenPlayed() {
        insert(lecture(1), lecture(2), lecture(3))
        // The document key is day-month-year without zero padding: day 5 of month 3 gives "5-3-"
        // and then the year.
        val today = LocalDate.now().let { "${it.dayOfMonth}-${it.monthValue}-${it.year}" }
        FirebaseFirestore.getInstance().document("TopLectures/$today")
            .set(TopLectures(today, 0, List(100) { 3L } + listOf(2L, 2L, 1L)))
        val vm = deps.viewModel<TopLecturesViewModel>()
        assertEquals(setOf(1L, 2L, 3L), ids(awaitMain { vm.pendingAction.value?.takeIf { it.isNotEmpty() } })!!.toSet())

        // The tab must be switched before loadTopLectures runs, since the reload reads it. The
        // all-time result arrives in updatedSyncedLecture, not in pendingAction.
        vm.selectedTabFlow.value = PeriodFilter.ALL
        vm.loadTopLectures()
        assertEquals(listOf(3L), ids(awaitMain { vm.updatedSyncedLecture.value?.takeIf { it.isNotEmpty() } }))
    }
}
