/*
 * Launches the real MainActivity over the catalogue prepared before each test, and checks that the
 * shown lists update on their own when data changes. One test writes and then deletes a lecture
 * document in Firestore while the home list is open, with the sync work cancelled so only the
 * playback service's listener can carry the change. The others mark a lecture completed from its
 * card menu, and play a lecture so that the History tab fills. The shows helper polls the
 * semantics tree for up to ten seconds.
 */
package com.melredex.bvks.lists

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.idleUntil
import testing.prepareAppStart

/** The open home list and History tab follow what changes while they show, with no pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class HomeFollowsChangesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun catalogue() = prepareAppStart()

    /**
     * waitUntil throws when time runs out, so a missing text fails the test.
     */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aLectureAddedOnTheServerShowsOnTheOpenHomeList() {
        // the playback service's live listener, which waits for no sync
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork("BvksSyncWork").result.get()
        // create() runs the service's onCreate. The test then expects a lecture snapshot from the
        // service, and it destroys the service at the end.
        val service = Robolectric.buildService(PlaybackNotificationService::class.java).create()
        ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
        // Waits for the service's snapshot to be non-null, so its listener has data before the
        // server-side change is written.
        idleUntil(40) { service.get().lecturesSnapshot != null }

        // The document carries an id, a title list, a length, a creation timestamp and one audio
        // resource. The test expects that much to be enough for the home list to show it.
        FirebaseFirestore.getInstance().document("lectures/added").set(
            mapOf("id" to 43L, "title" to listOf("Added while shown"), "length" to 600L, "creationTimestamp" to "2024-01-01T00:00:00Z",
                "resources" to mapOf("audios" to listOf(mapOf("url" to "https://media.example/43.mp3")))),
        )
        shows("Added while shown")
        // and leaves it when removed there
        FirebaseFirestore.getInstance().document("lectures/added").delete()
        // After the delete, waits until no node shows the title any more.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Added while shown").fetchSemanticsNodes().isEmpty() }
        service.destroy()
    }

    @Test
    fun markingALectureCompletedFromItsMenuShowsInItsMenu() {
        ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
        // the card's menu button (below this small screen's fold, so its action is run rather than touched)
        val menu = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasParent(hasAnyChild(hasText("Lecture 1"))), true)
        menu.performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Mark as completed").performClick()
        // Reopening the same menu after marking should show the opposite label.
        menu.performSemanticsAction(SemanticsActions.OnClick)
        shows("Mark as not completed")
    }

    @Test
    fun theHistoryTabListsALecturePlayedAfterItWasShown() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
        // onFirst is used because "History" can match more than one node.
        compose.onAllNodesWithText("History").onFirst().performClick()
        // The placeholder shows that history is empty before anything is played.
        shows("Nothing here yet")
        compose.onAllNodesWithText("Lectures").onFirst().performClick()
        // a tap opens the lecture and plays it
        compose.onNodeWithText("Lecture 1").performClick()
        // "Transcripts" appearing shows that the tap opened the lecture's screen.
        shows("Transcripts")
        // Back is sent through the activity's dispatcher on the activity's thread.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shows("History")
        compose.onAllNodesWithText("History").onFirst().performClick()
        // The placeholder must disappear first; then the played lecture is expected in the list.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Nothing here yet").fetchSemanticsNodes().isEmpty() }
        shows("Lecture 1")
    }
}
