/*
 * Runs MainActivity and adds lecture 1 through its card menu's "Add to playlist", which leads to
 * the ChoosePlaylist route, and then to the Private tab and "Morning talks". The same pick is made
 * twice. The first adds the lecture, shows a toast and goes back. The second finds the lecture
 * already there and says so. The playlist starts as [2], so it must end as [2, 1] with
 * lectureCount 2 and a lastUpdate field set.
 */
package com.melredex.bvks.lists

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.player.PlaylistRepository2
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.prepareAppStart

/** Playlists reached from the running app: lectures added through the route ChoosePlaylist/{ids}. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp") // a lecture card's menu button sits below a small default screen
class PlaylistRoutesTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only drives its
     * composition.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun start() = prepareAppStart()

    private fun shows(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    private fun tap(text: String) { shows(text); compose.onAllNodes(hasText(text), useUnmergedTree = true).onFirst().performClick() }
    /**
     * Unlike tap, this does not wait; every call follows a shows() call that has already waited
     * for the card.
     */
    private fun menuOf(text: String) = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        and hasAnySibling(hasText(text)), useUnmergedTree = true).onFirst().performClick()

    @Test
    fun aLecturesMenuAddsItToAPlaylistOnceAndSaysSo() {
        val doc = PlaylistRepository2.privatePlaylistsCollection.document("mine")
        doc.set(Playlist(listID = "mine", title = "Morning talks", lectureCount = 1, lectureIds = listOf(2L),
            listType = "Private", authorEmail = "listener@example.org"))
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("Lecture 1")
            repeat(2) {
                menuOf("Lecture 1")
                tap("Add to playlist")
                tap("Private")
                tap("Morning talks")
                // Lets the navigation after each pick settle before the next round or the
                // assertions.
                compose.waitForIdle()
            }
            // the first pick adds the lecture, says so in a toast and goes back; the second finds it there
            assertEquals("Added to the playlist, 'Morning talks'", ShadowToast.getTextOfLatestToast())
            shows("Already in this playlist")
        }
        val saved = doc.get().result
        // The new id is appended after the existing one, and only once.
        assertEquals(listOf(2L, 1L), saved.get("lectureIds"))
        assertEquals(2L, saved.getLong("lectureCount"))
        assertNotNull(saved.get("lastUpdate"))
        doc.delete()
    }
}
