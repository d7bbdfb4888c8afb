/*
 * Shows PlaylistTabs over a PlaylistViewModel, with playlists written to Firestore first. The
 * first test checks that the public tab is shown first, and that the Private tab lists the
 * signed-in user's playlist with its lecture count and total length. It also checks that a tap
 * hands over PlaylistDetails and that the search field filters the list. The second test checks a
 * playlist menu: "Add to queue" appends its lectures, and "Play next" inserts them right after the
 * current lecture. The public document "open" is used by both tests, so it is deleted after each
 * one.
 */
package com.melredex.bvks.lists

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.dispatch2.PlaylistTabs
import app.lecture2.PlaylistViewModel
import app.player.FirestoreDataSourceHolder
import app.player.ListenStatsRepository
import app.player.PlaylistRepository
import app.player.PlaylistRepository2
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.model.PlaylistDetails
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The playlists page over the Firestore and sign-in stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTabsTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @After
    fun removePublic() { PlaylistRepository2.playlistsCollection.document("open").delete() }

    private fun shows(text: String) = compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsTheUsersPlaylistsAndThePublicOnesAndOpensOne() {
        val deps = AppDeps()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, "secret123")
        // Waits until the new account is the current user, so the private playlists query runs for
        // it.
        awaitMain { FirebaseAuth.getInstance().currentUser?.takeIf { it.email == EMAIL } }
        PlaylistRepository2.privatePlaylistsCollection.document("mine")
            .set(Playlist(listID = "mine", title = "Morning talks", lectureCount = 2, totalLength = 3725, listType = "Private"))
        PlaylistRepository2.playlistsCollection.document("open").set(Playlist(listID = "open", title = "Open series", lectureCount = 1, listType = "Public"))
        // Built by hand from AppDeps' parts; the other test gets the same view model through
        // deps.viewModel.
        val vm = PlaylistViewModel(deps.repository, PlaylistRepository(deps.repository), deps.player,
            FirestoreDataSourceHolder(deps.db.searchHistoryDao()), ListenStatsRepository(), deps.app, SavedStateHandle(), deps.syncManager)
        var opened: Any? = null
        // The trailing lambda receives whatever a tap on a playlist opens.
        compose.setContent { PlaylistTabs(vm, false, Modifier) { opened = it } }

        // "Open series" shows before any tab is tapped, so the public list is the first one shown.
        shows("Open series")
        compose.onNodeWithText("Private").performClick()
        shows("Morning talks")
        // The row combines the count, 2, and the formatted total length of 3725 s.
        compose.onNodeWithText("2 lectures · 1:02:05").assertExists()
        compose.onNodeWithText("Morning talks").performClick()
        assertEquals(PlaylistDetails("mine", "Morning talks", true), opened)

        // "evening" matches no word of "Morning talks", so that row must vanish from the filtered
        // list.
        compose.onNode(hasSetTextAction()).performTextInput("evening")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Morning talks")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aPlaylistsMenuQueuesItsLecturesAndPlaysThemNext() {
        val deps = AppDeps()
        // Lectures 41 to 43 are stored locally, so the playlist ids can be turned into queue
        // entries.
        runBlocking { listOf(41L, 42L, 43L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
        PlaylistRepository2.playlistsCollection.document("open").set(Playlist(listID = "open", title = "Open series",
            lectureCount = 2, lectureIds = listOf(41L, 42L), listType = "Public"))
        PlaylistRepository2.playlistsCollection.document("more").set(Playlist(listID = "more", title = "More talks",
            lectureCount = 1, lectureIds = listOf(43L), listType = "Public"))
        val vm = deps.viewModel<PlaylistViewModel>()
        compose.setContent { PlaylistTabs(vm, false, Modifier) {} }
        // Opens the "More options" button inside the given playlist's row, then clicks the named
        // menu item.
        fun menuItem(playlist: String, item: String) {
            shows(playlist)
            compose.onNode(hasContentDescription("More options") and hasAnyAncestor(hasText(playlist))).performClick()
            compose.onNodeWithText(item).performClick()
        }
        menuItem("Open series", "Add to queue")
        // Queue after "Add to queue": [41, 42].
        awaitMain { deps.player.playlistState.value.takeIf { it.size == 2 } }
        // Makes lecture 41 the current one directly, so "Play next" has a fixed position to insert
        // after.
        deps.player.currentLectureState.value = deps.player.playlistState.value.first()
        menuItem("More talks", "Play next")
        // the current lecture is the first: the next one goes right after it
        assertEquals(listOf(41L, 43L, 42L), awaitMain { deps.player.playlistState.value.takeIf { it.size == 3 } }.map { it.id })
        PlaylistRepository2.playlistsCollection.document("more").delete()
    }
}
/**
 * File-private, so it does not clash with the EMAIL in PlaylistDetailTest.
 */
private const val EMAIL = "lists@example.com"
