/*
 * Each test gets a fresh AppDeps, whose database, store and component build the view models; it is
 * closed after every test. The downloads and playlist lists check their cards' text and that a tap
 * and a long press reach the open and add callbacks. The drawer tests check the signed-in header,
 * navigation, the close callback and the language change. Firebase sign-in and the database
 * inserts are completed before composition, using awaitMain or runBlocking.
 */
package com.melredex.bvks.ui

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.runtime.currentComposer
import app.filter.PlaylistFilter
import app.lecture2.PlaylistDetailViewModel
import app.player.PlaylistRepository
import app.player.PlaylistRepository2
import app.ui.LessonListScreen
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lecture.ui.NavHolder
import app.ui.NavigationContent
import com.google.firebase.auth.FirebaseAuth
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import app.lecture2.DownloadsViewModel
import app.player.ScreenSource
import app.ui.LectureList
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import com.melredex.bvks.ui.activities.MainActivity
import org.robolectric.Shadows.shadowOf

/** The drawer and the downloads and playlist lists of UiHelpersKt: their cards and what a tap and a long press reach. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    /**
     * Supplies the database, the preference store and the component. Closed in close after each
     * test.
     */
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    @Test
    fun downloadsListShowsTheDownloadedLectureAndReachesItsCallbacks() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Inserts a downloaded lecture with id 4 before the view model reads the database.
        runBlocking { deps.db.lectureDao().insertLecture(lecture(4, downloaded = true)) }
        // Applies two language values to the downloads filter so both show as chips.
        deps.store.setFilter(hashMapOf("language" to listOf("English", "Hindi")), ScreenSource.DOWNLOADS)
        val vm = deps.viewModel<DownloadsViewModel>()
        // Blocks until the view model's pendingSelection is a non-empty list, so the lecture is
        // loaded before rendering.
        awaitMain { (vm.pendingSelection.value as List<*>?)?.takeIf { it.isNotEmpty() } }
        val opened = mutableListOf<Any?>()
        val added = mutableListOf<Any?>()
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                // LectureList is called with the composer and 0 passed explicitly.
                LectureList(vm, { lecture, _ -> opened += lecture }, { added += it }, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Lecture 4").assertExists()
        compose.onNodeWithText("10:00").assertExists()
        compose.onNodeWithText("2023/11/14").assertExists()
        compose.onNodeWithText("Lecture 4").performClick()
        assertEquals(listOf(4L), opened.map { (it as Lecture).id })
        // A long press reaches the add callback, not the open one, whose list still holds only id
        // 4.
        compose.onNodeWithText("Lecture 4").performTouchInput { longClick() }
        assertEquals(listOf(4L), added.map { (it as Lecture).id })
        // The applied filters show as chips; tapping one drops that value only.
        compose.onNodeWithText("Hindi").performClick()
        // Only Hindi was removed from the stored downloads filter, and English is kept.
        assertEquals(listOf("English"), deps.store.downloadsFilter.value["language"])
    }

    @Test
    fun drawerShowsTheSignedInUserAndItsEntriesOpenTheirScreenAndClose() {
        // Signs up a user and waits until FirebaseAuth reports a current user, so the drawer
        // header can show the email.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        val vm = deps.viewModel<DownloadsViewModel>()
        var closed = 0
        // Assigned during composition and read after the actions, to check the current route.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") { NavigationContent(vm, "Home", NavHolder(nav), Modifier, { closed++ }, currentComposer, 0) }
                // An empty "statistics" destination gives the drawer's entry a route to navigate
                // to.
                composable("statistics") {}
            }
        }
        compose.onNodeWithText("reader@example.com").assertExists()
        // The single letter shown is the first character of the signed-in email.
        compose.onNodeWithText("r").assertExists()
        // performScrollTo first brings the entry into view within the drawer.
        compose.onNodeWithText("Language").performScrollTo().performClick()
        compose.onNodeWithText("Gujarati").assertExists()
        // Cancel dismisses the language dialog; the language is not asserted in this test.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Statistics").performScrollTo().performClick()
        assertEquals("statistics", nav.currentDestination?.route)
        // The close callback ran once, for the Statistics entry only.
        assertEquals(1, closed)
    }

    @Test
    fun playlistListShowsItsLectureAndReachesItsCallbacks() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        runBlocking { deps.db.lectureDao().insertLecture(lecture(1)) }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("playlist-screen@example.com", "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        // The component's repository is cast to PlaylistRepository to reach loadPrivatePlaylists.
        val playlists = deps.component.playlistRepository.get() as PlaylistRepository
        val id = runBlocking {
            // Creates an "Evening" playlist holding lecture 1 for the signed-in author and takes
            // the id it returns; !! fails the test if that is null. The private playlists are then
            // loaded with PlaylistFilter(null, 0) before the view model is built.
            PlaylistRepository2.fetchPlaylist(Playlist(title = "Evening", lectureIds = listOf(1L), lectureCount = 1, authorEmail = "playlist-screen@example.com"))!!
                .also { playlists.loadPrivatePlaylists(PlaylistFilter(null, 0)) }
        }
        // hiltViewModel() takes the view model from the app's factory, as the screen's owner (the activity) asks.
        val vm = deps.viewModel<PlaylistDetailViewModel>()
        val opened = mutableListOf<Any?>()
        val added = mutableListOf<Any?>()
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                LessonListScreen(id, "Evening", true, { lecture, _ -> opened += lecture }, { added += it }, vm, currentComposer, 0)
            }
        }
        // Waits up to 5 seconds for the playlist's lecture to load into the list.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Lecture 1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("10:00").assertExists()
        compose.onNodeWithText("2023/11/14").assertExists()
        compose.onNodeWithText("Lecture 1").performClick()
        compose.onNodeWithText("Lecture 1").performTouchInput { longClick() }
        assertEquals(listOf(1L), opened.map { (it as Lecture).id })
        // The tap and the long press each reached their own callback once.
        assertEquals(listOf(1L), added.map { (it as Lecture).id })
    }

    @Test
    fun drawerLanguagePickSavesTheLanguageAndRestartsTheMainScreen() {
        val vm = deps.viewModel<DownloadsViewModel>()
        lateinit var activity: android.app.Activity
        compose.setContent {
            // Captures the hosting activity, so its next started activity can be read after the
            // language change.
            activity = androidx.compose.ui.platform.LocalContext.current as android.app.Activity
            val nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") { NavigationContent(vm, "Home", NavHolder(nav), Modifier, {}, currentComposer, 0) }
            }
        }
        compose.onNodeWithText("Language").performScrollTo().performClick()
        compose.onNodeWithText("Hindi").performClick()
        // OK saves the pick ("hi" for Hindi) in the store and starts MainActivity again, as the
        // two assertions check.
        compose.onNodeWithText("OK").performClick()
        assertEquals("hi", deps.store.getLanguage())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
    }
}
