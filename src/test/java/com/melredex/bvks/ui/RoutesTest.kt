package com.melredex.bvks.ui

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.ui.activities.SignInActivity
import com.melredex.bvks.model.Playlist
import app.player.PlaylistRepository2
import androidx.compose.ui.test.onLast
import org.robolectric.annotation.Config
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.prepareAppStart

/** Every route of the running app, opened from the home screen by the UI's own controls. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun start() = prepareAppStart()

    private fun shows(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /** Launches MainActivity, taps [controls] in turn, waits for [expected] and runs [then]. */
    private fun open(vararg controls: SemanticsMatcher, expected: SemanticsMatcher, then: () -> Unit = {}) {
        ActivityScenario.launch(MainActivity::class.java).use {
            shows(hasText("Lecture 1"))
            for (control in controls) {
                shows(control)
                compose.onAllNodes(control, useUnmergedTree = true).onFirst().apply { runCatching { performScrollTo() } }.performClick()
            }
            shows(expected)
            then()
        }
    }

    private val menu = hasContentDescription("Open menu")
    private fun entry(text: String) = hasText(text).and(hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu")))

    @Test
    fun theDrawerOpensTheHomeRouteOfEachSource() {
        for (source in listOf("Top lectures", "Playlists", "Favorites", "History"))
            open(menu, entry(source), expected = hasContentDescription("Back"))
    }

    @Test
    fun theDrawerOpensItsScreens() {
        open(menu, entry("Statistics"), expected = hasText("Current streak"))
        open(menu, entry("Itinerary"), expected = hasContentDescription("Go back"))
        open(menu, entry("Search history"), expected = hasText("Recent searches"))
        open(menu, entry("About"), expected = hasText("Welcome to the lecture library", substring = true))
        open(menu, entry("listener@example.org"), expected = hasText("Log out"))
        open(menu, entry("Language"), expected = hasText("Gujarati"))
    }

    @Test
    fun theDrawerSharesRatesAndDonates() {
        for ((entry, action) in listOf("Share the app" to Intent.ACTION_CHOOSER, "Rate the app" to Intent.ACTION_VIEW, "Donate" to Intent.ACTION_VIEW)) {
            open(menu, entry(entry), expected = hasText("Lecture 1"))
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.action }.toList()
            assertTrue("$entry started $started", action in started)
        }
    }

    @Test
    fun theTopBarAndTheHeaderOpenTheFilters() {
        open(hasContentDescription("Filters"), expected = hasText("Clear"))
        open(hasContentDescription("Sort the lectures"), expected = hasText("Clear"))
    }

    @Test
    fun theBottomTabsShowTheirPages() {
        PlaylistRepository2.playlistsCollection.document("open").set(Playlist(listID = "open", title = "Open series", listType = "Public"))
        open(hasText("Playlists"), expected = hasText("Open series"))
        PlaylistRepository2.playlistsCollection.document("open").delete()
        open(hasText("History"), expected = hasText("Nothing here yet"))
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp") // the profile's logout row sits below a small default screen
    fun signingOutFromTheProfileOpensSignIn() {
        open(menu, entry("listener@example.org"), hasText("Log out"), expected = hasText("Do you want to log out?")) {
            compose.onAllNodes(hasText("Log out")).onLast().performClick()
            compose.waitForIdle()
        }
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue("started $started", SignInActivity::class.java.name in started)
    }

    @Test
    fun aLectureCardOpensTheLectureAndItsTranscriptTab() =
        open(hasText("Lecture 1"), hasText("Transcripts"), expected = hasText("Show timestamps"))
}
