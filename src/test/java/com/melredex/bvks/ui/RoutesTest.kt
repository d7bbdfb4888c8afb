/*
 * Opens each route of the running MainActivity by tapping the UI's own controls from the home
 * list. For each route it waits for one node that only the target screen shows. The open helper
 * launches a fresh activity inside use for every call, so each route starts from home and the
 * previous scenario is closed before the next begins. Data a route needs, such as playlists,
 * favourites, search history or a signed-out user, is written before open is called. One search
 * server serves the whole class from the companion object.
 */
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
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import app.player.PreferenceStore
import app.player.isDeepSearchEnabled
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.ui.activities.SignInActivity
import com.melredex.bvks.model.Playlist
import app.player.PlaylistRepository2
import androidx.compose.ui.test.onLast
import org.robolectric.annotation.Config
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.prepareAppStart
import testing.startSearchServer
import testing.stopServing
import R3.h_2
import app.data.DaoCallable
import app.factory.AppComponent
import app.model.ScreenEvent
import app.player.LectureRepository
import app.player.insert
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/** Every route of the running app, opened from the home screen by the UI's own controls. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun start() = prepareAppStart()

    /**
     * Polls for up to 10 000 ms for any match in the unmerged semantics tree. In that tree the
     * texts inside merged rows and buttons stay separate nodes, so they can be found.
     */
    private fun shows(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /** Launches MainActivity, taps [controls] in turn, waits for [expected] and runs [then]. */
    private fun open(vararg controls: SemanticsMatcher, expected: SemanticsMatcher, then: () -> Unit = {}) {
        // use closes the scenario when the block ends. That destroys the activity, so several open
        // calls in one test each start at home.
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waiting for the home list first ensures the start has finished before the first
            // control is looked up.
            shows(hasText("Lecture 1"))
            for (control in controls) {
                shows(control)
                // Each control is awaited before it is tapped, because the previous tap may still
                // be opening the drawer or a screen. Only the first match is tapped.
                // performScrollTo throws when the node has no scrollable parent, and runCatching
                // lets such a node be clicked where it is.
                compose.onAllNodes(control, useUnmergedTree = true).onFirst().apply { runCatching { performScrollTo() } }.performClick()
            }
            shows(expected)
            then()
        }
    }

    private val menu = hasContentDescription("Open menu")
    /**
     * Restricts a text to nodes under the pane titled Navigation menu. For example,
     * entry("History") then cannot match the History bottom tab.
     */
    private fun entry(text: String) = hasText(text).and(hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu")))

    /** Waits until [shown] is on screen and [gone] is not (the home list has left). */
    private fun showsOnly(shown: String, gone: String) {
        // Absence is checked first because the shown text may also be on the home list, so finding
        // it alone would not prove that the route changed.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(gone)).fetchSemanticsNodes().isEmpty() }
        shows(hasText(shown))
    }

    @Test
    fun theDrawerOpensTheHomeRouteOfEachSource() {
        // Stores Lecture 3 as a favourite and sets recentPlayIDs to lecture 2. This gives
        // Favorites and History each a lecture other than Lecture 1.
        runBlocking { (AppComponent.get(RuntimeEnvironment.getApplication()).lectureManager.get() as LectureRepository).insert(listOf(lecture(3, favourite = true))) }
        val user = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid)
        // merge replaces only recentPlayIDs and keeps the user document's other fields.
        user.set(hashMapOf("recentPlayIDs" to listOf(2L)), SetOptions.merge())
        open(menu, entry("Playlists"), expected = hasContentDescription("Back"))
        open(menu, entry("Top lectures"), expected = hasText("All time"))
        open(menu, entry("Favorites"), expected = hasContentDescription("Back")) { showsOnly("Lecture 3", "Lecture 1") }
        // the history: the user's recently played lectures, cleared after the confirmation
        open(menu, entry("History"), expected = hasContentDescription("Back")) {
            showsOnly("Lecture 2", "Lecture 1")
            // Clear list only asks for confirmation. The list empties, and the user document's
            // recentPlayIDs becomes an empty list, only after Delete is tapped.
            compose.onNode(hasContentDescription("Clear list")).performClick()
            compose.onNode(hasText("Delete")).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Lecture 2")).fetchSemanticsNodes().isEmpty() }
            assertEquals(emptyList<Long>(), user.get().result.get("recentPlayIDs"))
        }
    }

    @Test
    fun signedOutTheDrawersHistoryOpensEmpty() {
        // With no current user, History has no user document to read. The test only expects the
        // home list to leave and the screen to settle.
        FirebaseAuth.getInstance().signOut()
        open(menu, entry("History"), expected = hasContentDescription("Back")) {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Lecture 1")).fetchSemanticsNodes().isEmpty() }
            compose.waitForIdle()
        }
    }

    /** The history's knowledge-base search opens home page 1, the knowledge base's tab, with that search's results and the guidelines action. */
    @Test
    fun aKnowledgeBaseSearchFromTheHistoryOpensTheKnowledgeBaseTab() {
        // Writes one knowledge-base search for "river" into the search history table before
        // launch, so the Search history route has an entry to tap.
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), GlobalScope).searchHistoryDao()
        runBlocking { h_2.c(dao.db, DaoCallable(dao, ScreenEvent("river", 0, 0, 30, false, false, true), 4)) }
        // Four taps: the menu, the drawer's Search history entry, the Knowledge base searches
        // section and the stored "river" search. The result title is then matched as a substring.
        open(menu, entry("Search history"), hasText("Knowledge base searches"), hasText("river"),
            expected = hasText("Evening Class on the River Story", substring = true)) {
            // the top bar's actions are the knowledge base's there: its guidelines
            compose.onNode(hasContentDescription("Search guidelines")).performClick()
            shows(hasText("Turn on deep search", substring = true))
        }
    }

    companion object {
        // one search stand-in for the class: the app's repository keeps the search API it first made, with that base URL
        private lateinit var server: com.melredex.bvks.searchserver.SearchServer

        @JvmStatic @BeforeClass fun startServer() { server = startSearchServer() }

        @JvmStatic @AfterClass fun stopServer() = server.stopServing()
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
        // Each entry starts an activity outside the app while home stays on screen, so the check
        // moves to the intents Robolectric recorded. Share starts a chooser, and Rate and Donate
        // start ACTION_VIEW.
        for ((entry, action) in listOf("Share the app" to Intent.ACTION_CHOOSER, "Rate the app" to Intent.ACTION_VIEW, "Donate" to Intent.ACTION_VIEW)) {
            open(menu, entry(entry), expected = hasText("Lecture 1"))
            // nextStartedActivity removes and returns the oldest recorded intent, and returns null
            // when none are left, which ends the sequence. Draining them all keeps one entry's
            // intents out of the next entry's check.
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.action }.toList()
            assertTrue("$entry started $started", action in started)
        }
    }

    @Test
    fun theTopBarSearchNarrowsTheListSwitchesDeepSearchAndIsKeptInTheHistory() {
        // hasSetTextAction matches the search field, which is the node that accepts typed text.
        open(hasContentDescription("Search the list"), expected = hasSetTextAction()) {
            compose.onNode(hasSetTextAction()).performTextInput("Lecture 2")
            // The list narrows while the text is typed, before the IME action is sent.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Lecture 1")).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasSetTextAction()).performImeAction()
            compose.onNode(hasContentDescription("Deep search")).performClick()
            // The first tap stores deep search as on, and the second tap flips it back.
            assertTrue(PreferenceStore.instance!!.isDeepSearchEnabled)
            compose.onNode(hasContentDescription("Deep search")).performClick()
            // closing the bar clears the search
            compose.onNode(hasContentDescription("Close the search")).performClick()
            shows(hasText("Lecture 1"))
            compose.onNode(hasContentDescription("Search the list")).performClick()
            // The search history opened from the bar must list the query typed earlier.
            compose.onNode(hasContentDescription("Search history")).performClick()
            shows(hasText("Recent searches"))
            shows(hasText("Lecture 2"))
        }
    }

    @Test
    fun theTopBarOpensTheFilters() = open(hasContentDescription("Filters"), expected = hasText("Clear"))

    /** The header's sort button and the search bar's sort open the sort menu; a choice reorders the home list. */
    @Test
    @Config(qualifiers = "w360dp-h900dp") // both cards on screen
    fun theSortControlsReorderTheList() {
        // Gives Lecture 2 a mediaLength of 6000, so the two duration sorts can order it against
        // Lecture 1.
        runBlocking { (AppComponent.get(RuntimeEnvironment.getApplication()).lectureManager.get() as LectureRepository).insert(listOf(lecture(2).apply { mediaLength = 6000 })) }
        // Compares the top edges of each lecture's first node in root coordinates. It returns
        // false while either card is not yet laid out, so waitUntil keeps polling instead of
        // failing.
        fun above(upper: Int, lower: Int): Boolean {
            val top = { id: Int -> compose.onAllNodes(hasText("Lecture $id")).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top }
            return (top(upper) ?: return false) < (top(lower) ?: return false)
        }
        open(hasContentDescription("Sort the lectures"), hasText("Duration: shortest first"), expected = hasText("Lecture 2")) {
            compose.waitUntil(10_000) { above(1, 2) }
            compose.onNode(hasContentDescription("Search the list")).performClick()
            compose.onNode(hasContentDescription("Sort")).performClick()
            compose.onNode(hasText("Duration: longest first")).performClick()
            compose.waitUntil(10_000) { above(2, 1) }
        }
    }

    @Test
    fun theBottomTabsShowTheirPages() {
        // A public playlist holding only lecture 2 must exist before launch for the Playlists tab
        // to list it.
        PlaylistRepository2.playlistsCollection.document("open")
            .set(Playlist(listID = "open", title = "Open series", listType = "Public", lectureCount = 1, lectureIds = listOf(2L)))
        // a playlist tapped on the tab opens the playlists route, where a tap shows its lectures in place
        open(hasText("Playlists"), hasText("Open series"), hasText("Open series"), expected = hasText("Lecture 2"))
        PlaylistRepository2.playlistsCollection.document("open").delete()
        open(hasText("History"), expected = hasText("Nothing here yet"))
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp") // the profile's logout row sits below a small default screen
    fun signingOutFromTheProfileOpensSignIn() {
        // Both the profile row and the dialog's button read Log out. The first tap opens the
        // dialog, and onLast picks the dialog's button.
        open(menu, entry("listener@example.org"), hasText("Log out"), expected = hasText("Do you want to log out?")) {
            compose.onAllNodes(hasText("Log out")).onLast().performClick()
            compose.waitForIdle()
        }
        // Collects the class names of every recorded start. SignInActivity among them shows that
        // confirming the logout leaves for sign-in.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue("started $started", SignInActivity::class.java.name in started)
    }

    @Test
    fun aLectureCardOpensTheLectureAndItsTranscriptTab() =
        open(hasText("Lecture 1"), hasText("Transcripts"), expected = hasText("Show timestamps"))
}
