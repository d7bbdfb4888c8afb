/*
 * Renders the playlist screen directly for the private playlist "pl", which holds lectures 31 and
 * 32, both inserted into the local database. The tests check that a tap hands the tapped Lecture
 * to the open callback, and that "Remove from playlist" updates both lectureIds and lectureCount
 * in Firestore. They also check that this item is offered only when authorEmail is the signed-in
 * user's email. showPlaylist signs in and waits for PlaylistViewModel to load the user's playlists
 * before building the screen, because the detail reads from that same repository.
 */
package com.melredex.bvks.lists

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import app.lecture2.BaseLectureViewModel
import app.lecture2.PlaylistViewModel
import app.player.PlaylistRepository2
import app.screens.PlaylistScreen
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.model.PlaylistDetails
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A playlist's detail through the playlist screen, over the Firestore and sign-in stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDetailTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    private fun shows(text: String) = compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Shows the private playlist "pl" (lectures 31 and 32, by [author]) on the playlist screen; returns what a tap opens. */
    private fun showPlaylist(author: String): () -> Any? {
        val deps = AppDeps()
        // The lectures have to exist locally for the detail to show their titles.
        runBlocking { listOf(31L, 32L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, "secret123")
        // Polls until the sign-in with EMAIL is visible on the main thread; the playlist queries
        // depend on the current user.
        awaitMain { FirebaseAuth.getInstance().currentUser?.takeIf { it.email == EMAIL } }
        PlaylistRepository2.privatePlaylistsCollection.document("pl").set(Playlist(listID = "pl", title = "Morning talks",
            lectureCount = 2, lectureIds = listOf(31L, 32L), listType = "Private", authorEmail = author))
        // The playlists page loads the user's playlists first; the detail reads them from the same repository.
        val playlists = deps.viewModel<PlaylistViewModel>()
        // Polls until at least one playlist is loaded, so "pl" is present when the detail looks it
        // up.
        awaitMain { playlists.playlistState.value.takeIf { it.isNotEmpty() } }

        var opened: Any? = null
        // invoke returns a composable lambda; the third argument records whatever a tap opens.
        val screen = PlaylistScreen().invoke(true, PlaylistDetails("pl", "Morning talks", true), { opened = it }, {}, {},
            false, {}, {}, mutableStateOf<BaseLectureViewModel?>(null), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null))
        compose.setContent { screen() }
        shows("Lecture 31")
        // A lambda is returned, so the caller reads opened after its own tap rather than at return
        // time.
        return { opened }
    }

    /**
     * The Button-role node next to "Lecture 32" is that card's menu button, looked up in the
     * unmerged tree.
     */
    private val lectureMenu get() = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(hasText("Lecture 32")), useUnmergedTree = true)

    @Test
    fun showsThePlaylistsLecturesOpensOneAndRemovesOne() {
        val opened = showPlaylist(EMAIL)
        compose.onNodeWithText("Lecture 32").assertExists()
        compose.onNodeWithText("Lecture 32").performClick()
        // The open callback receives the Lecture object itself, here lecture 32.
        assertEquals(32L, (opened() as Lecture).id)

        // The author removes a lecture through its menu: it leaves the playlist's document and the list.
        lectureMenu.performClick()
        compose.onNodeWithText("Remove from playlist").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Lecture 32")).fetchSemanticsNodes().isEmpty() }
        val saved = PlaylistRepository2.privatePlaylistsCollection.document("pl").get().result
        assertEquals(listOf(31L), saved.get("lectureIds"))
        // The count goes down with the list, from 2 to 1.
        assertEquals(1L, saved.getLong("lectureCount"))
    }

    @Test
    fun onlyTheAuthorIsOfferedTheRemoval() {
        // The playlist's author differs from EMAIL, so the menu must leave out the removal item.
        showPlaylist("someone.else@example.com")
        lectureMenu.performClick()
        compose.onNodeWithText("Remove from playlist").assertDoesNotExist()
    }
}
/**
 * Private to this file, so PlaylistTabsTest can declare its own EMAIL in the same package without
 * a clash.
 */
private const val EMAIL = "detail@example.com"
