/*
 * Checks view models fed by Firestore documents, the signed-in user's recent plays or route
 * arguments. Most tests write the data first and then build the view model through AppDeps, then
 * wait with awaitMain for non-empty state. The donation test is the exception: it builds the view
 * model first and attaches a SnapshotListener by hand.
 */
package com.melredex.bvks.viewmodels

import app.lecture2.FragmentViewModel
import app.lecture2.ItineraryViewModel
import app.lecture2.SearchViewModel
import app.lecture2.SnapshotListener
import app.lecture2.StubPlaylistDetailViewModel
import app.player.ScreenSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.ItineraryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens whose data comes from Firestore, the search history table or the navigation arguments. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest {
    /**
     * A fresh in-memory catalogue per test, and AppDeps.close leaves it open.
     */
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    @Test
    fun itineraryShowsTheStoredTalks() {
        // A period from 0 to Long.MAX_VALUE covers any current time, so the talk is never filtered
        // out as past or future.
        FirebaseFirestore.getInstance().collection("itinerary").document("talk1")
            .set(ItineraryItem(title = mapOf("en" to "Morning class"), period = com.melredex.bvks.model.Period(0L, Long.MAX_VALUE)))
        val vm = deps.viewModel<ItineraryViewModel>()
        // Titles are keyed by language code, and only the "en" entry is checked.
        assertEquals(listOf("Morning class"), awaitMain { vm.uiState.value.takeIf { it.isNotEmpty() } }.map { it.title!!["en"] })
    }

    @Test
    fun listeningHistoryComesFromTheUsersRecentPlays() {
        listOf(1L, 2L, 3L).forEach { runBlocking { deps.db.lectureDao().insertLecture(lecture(it)) } }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("history@example.com", "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        // The user document is keyed by uid. Its recentPlayIDs list names lectures 1 and 3, so
        // lecture 2 must not appear.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .set(mapOf("recentPlayIDs" to listOf(1L, 3L)))
        val vm = deps.viewModel<SearchViewModel>()
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf(1L, 3L), awaitMain { vm.lectureStateFlow.value?.takeIf { it.isNotEmpty() } }.map { (it as com.melredex.bvks.model.Lecture).id }.toSet())
        // Selecting tab 2 is expected to make getLayoutId return 2.
        vm.onTabSelected(2)
        assertEquals(2, vm.getLayoutId())
    }

    @Test
    fun fragmentHostReadsItsScreenFromTheRoute() {
        // fragmentType is a quoted JSON string and must be decoded into ScreenSource.DOWNLOADS.
        // initialPage is passed as an Int.
        val vm = deps.viewModel<FragmentViewModel>(mapOf("fragmentType" to "\"DOWNLOADS\"", "initialPage" to 1))
        assertEquals(ScreenSource.DOWNLOADS, vm.screenSource)
        assertEquals(1, vm.initialPage)
    }

    @Test
    fun donationSettingsReachTheValuesTheStreakCheckReads() {
        // Built before the document is written. The listener attached below, not the view model's
        // own start-up, is what delivers the values.
        val vm = deps.viewModel<StubPlaylistDetailViewModel>()
        FirebaseFirestore.getInstance().document("donation/general")
            .set(mapOf("frequencyDays" to 30L, "lastUpdatedTime" to 2_000L, "isShowInstant" to true))
        FirebaseFirestore.getInstance().document("donation/general").addSnapshotListener(SnapshotListener(vm, 1))
        // By the assertions, frequencyDays lands in pageSizeState, lastUpdatedTime in totalState
        // and isShowInstant in favouriteState.
        assertEquals(30, awaitMain { vm.pageSizeState.value.takeIf { it == 30 } })
        assertEquals(2_000L, vm.totalState.value)
        assertEquals(true, vm.favouriteState.value)
        assertEquals("https://donate.example/", deps.store.preferences.getString("donation_url", null))
    }
}
