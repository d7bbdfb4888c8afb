/*
 * Drives MainActivity under Robolectric and checks the screens it opens. The compose rule sets no
 * content of its own, so each test launches the activity itself, through ActivityScenario or
 * Robolectric's controller, and then queries whatever Compose content that activity shows.
 * prepareAppStart runs before every test. The tests cover the home list, the routes chosen by
 * notification extras, the banner carousel, and a notification delivered to an activity that is
 * already running. Firestore documents and LectureRepository state outlive a single test, so tests
 * that write them remove them again.
 */
package com.melredex.bvks.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.player.PlaylistRepository2
import com.melredex.bvks.model.Playlist
import androidx.test.core.app.ActivityScenario
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.model.NotificationClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.prepareAppStart
import app.player.LectureRepository
import testing.startSearchServer
import testing.stopServing
import androidx.compose.ui.test.onNodeWithText
import com.google.firebase.firestore.FirebaseFirestore

/** The app's start: MainActivity's content through the NavHost, over the catalogue in the app's own database. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * An empty rule only attaches to the activity a test launches, so every node query must come
     * after the launch.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun catalogue() = prepareAppStart()

    /**
     * Polls for up to 10 000 ms until some node carries exactly this text. waitUntil throws on
     * timeout, and that is what fails a test whose screen never appears.
     */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStartShowsHomeWithTheCataloguesLectures() {
        ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
    }

    @Test
    fun aTappedLectureNotificationOpensThatLecture() {
        // The fromNotification, type and id extras route the start to a single lecture. The test
        // expects that lecture's title and the lecture screen's Transcripts tab.
        ActivityScenario.launch<MainActivity>(
            Intent(app, MainActivity::class.java).putExtra("fromNotification", true).putExtra("type", "LECTURE").putExtra("id", "2")
        )
        shows("Transcripts")
        shows("Lecture 2")
    }

    @Test
    fun aTappedPlaylistNotificationOpensThatPlaylistAndBackGoesHome() {
        // The playlist must exist before launch, because the notification's id "open" names it. It
        // holds only lecture 2.
        PlaylistRepository2.playlistsCollection.document("open")
            .set(Playlist(listID = "open", title = "Open series", listType = "Public", lectureCount = 1, lectureIds = listOf(2L)))
        ActivityScenario.launch<MainActivity>(
            Intent(app, MainActivity::class.java).putExtra("fromNotification", true).putExtra("type", "PLAYLIST").putExtra("id", "open")
        )
        shows("Lecture 2")
        // Lecture 1 is in the catalogue but not in the playlist. Its absence shows that the
        // playlist replaced the home list.
        assertEquals(0, compose.onAllNodesWithText("Lecture 1").fetchSemanticsNodes().size)
        compose.onNodeWithContentDescription("Back").performClick()
        shows("Lecture 1")
        PlaylistRepository2.playlistsCollection.document("open").delete()
    }

    @Test
    fun withBannersOnTheHomeCarouselShowsThemAndATapOpensTheBannersLectures() {
        val server = startSearchServer()
        val flag = FirebaseFirestore.getInstance().document("settings/showBanner")
        val playlist = FirebaseFirestore.getInstance().document("PublicPlaylists/Patience")
        try {
            flag.set(mapOf("isVisible" to true))
            playlist.set(mapOf("lectureIds" to listOf(2L)))
            ActivityScenario.launch(MainActivity::class.java)
            shows("Talks on Patience")
            compose.onNodeWithText("Talks on Patience").performClick()
            // Waits for Lecture 1 to leave first, since otherwise Lecture 2 could match on the
            // home list at once.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Lecture 1").fetchSemanticsNodes().isEmpty() }
            shows("Lecture 2")
        } finally {
            flag.delete()
            playlist.delete()
            server.stopServing()
            // the app's repository outlives the test: no banners and no flag for the next one
            LectureRepository.instance!!.apply { banners = null; loadingState.value = false }
        }
    }

    @Test
    fun aLaterNotificationReachesTheRunningActivity() {
        // setup() takes the activity through create, start and resume without notification extras,
        // so the flow starts out null.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(controller.get().notificationFlow.value)

        // Here fromNotification is the string "true", not a boolean. The running activity still
        // turns the type and id into a NotificationClick.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("fromNotification", "true").putExtra("type", "BANNER").putExtra("id", "b7"))

        assertEquals(NotificationClick("BANNER", "b7"), controller.get().notificationFlow.value)
    }
}
