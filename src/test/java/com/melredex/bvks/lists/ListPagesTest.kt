/*
 * Launches MainActivity and reaches each page only through the app's own controls, found as
 * semantics nodes. shows and gone poll the unmerged tree for up to 10 s. tap waits for a match and
 * clicks the first one. menuOf clicks a Button-role node that is a sibling of a given text, which
 * is the menu button of that row or card. Firestore documents are written before launch, and the
 * tests that write them delete them at the end.
 */
package com.melredex.bvks.lists

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.player.PlaylistRepository2
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.prepareAppStart
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.insert
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.viewmodels.lecture
import com.melredex.bvks.viewmodels.awaitMain
import app.player.PlayerViewModel
import app.player.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** From MainActivity by the app's own controls: the playlists screen and a playlist's detail, the home tabs' pages and the top lectures. */
@RunWith(RobolectricTestRunner::class)
class ListPagesTest {
    /**
     * An empty rule, because ActivityScenario starts the activity itself; the rule only finds and
     * drives its composition.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun start() = prepareAppStart()

    /**
     * The unmerged tree is searched so a text inside a merged card or row still matches as its own
     * node.
     */
    private fun shows(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
    /**
     * Clicks the first match, because one text may show in several nodes at once, for example as a
     * tab and as a title.
     */
    private fun tap(matcher: SemanticsMatcher) {
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher, useUnmergedTree = true).onFirst().performClick()
    }
    private fun tap(text: String) = tap(hasText(text))
    /**
     * The Button role beside the given text picks that row's own menu button rather than any other
     * button on the page.
     */
    private fun menuOf(text: String) = tap(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(hasText(text)))

    /** Launches MainActivity and opens the playlists screen from the drawer. */
    private fun playlistsScreen(body: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        // "Lecture 1" on the home page shows that the app has finished loading.
        shows("Lecture 1")
        tap(hasContentDescription("Open menu"))
        // Restricted to the drawer's pane, so the home page's "Playlists" tab, which has the same
        // text, is not tapped instead.
        tap(hasText("Playlists") and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu")))
        body()
    }

    /**
     * Picks the editable field whose label is the given text.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /** The dialog's Add button (it may sit below a small screen's edge). */
    private fun add() = compose.onNode(hasText("Add")).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun createPlaylistRefusesAnEmptyTitleShowsTheNewOneAndItsAuthorDeletesIt() = playlistsScreen {
        tap(hasContentDescription("Create playlist"))
        type("Category", "Seminars")
        type("Description", "Talks for the evening")
        add()
        // With only category and description filled in, Add is refused with this toast and the
        // dialog stays open for the title.
        assertEquals("Please fill in all fields to create the playlist.", ShadowToast.getTextOfLatestToast())
        type("Title", "Evening talks")
        add()
        tap("Private")
        shows("Evening talks")
        // single() also asserts that exactly one document has this title; its id is used after the
        // deletion.
        val id = PlaylistRepository2.privatePlaylistsCollection.whereEqualTo("title", "Evening talks").get().result.documents.single().id

        // the author's row menu: Delete playlist, confirmed, drops it from the tab and from Firestore
        menuOf("Evening talks")
        tap("Delete playlist")
        tap("Delete")
        gone("Evening talks")
        // The deletion reaches Firestore as well as the tab.
        assertFalse(PlaylistRepository2.privatePlaylistsCollection.document(id).get().result.exists())
    }

    @Test
    fun theAuthorRemovesALectureFromTheDetailAndTheNextCardsMenuStillOpens() {
        // The detail offers "Remove from playlist" for this document, so this authorEmail counts
        // as the current user's.
        val doc = PlaylistRepository2.privatePlaylistsCollection.document("mine")
        doc.set(Playlist(listID = "mine", title = "Morning talks", lectureCount = 2, lectureIds = listOf(1L, 2L),
            listType = "Private", authorEmail = "listener@example.org"))
        playlistsScreen {
            tap("Private")
            tap("Morning talks")
            shows("Lecture 2")
            menuOf("Lecture 2")
            tap("Remove from playlist")
            gone("Lecture 2")
            // Only lecture 2 leaves lectureIds; lecture 1 stays.
            assertEquals(listOf(1L), doc.get().result.get("lectureIds"))
            // the next card's menu opens after one was used: the lecture's own items
            menuOf("Lecture 1")
            // "Play next" is one of the lecture's own menu items, so its presence shows the second
            // menu really opened.
            shows("Play next")
        }
        doc.delete()
    }

    @Test
    fun aTapOnALectureOfAPlaylistAsksThenPlaysThePlaylist() {
        val doc = PlaylistRepository2.privatePlaylistsCollection.document("two")
        // lectureIds are [2, 1], the reverse of id order, so the final queue shows the playlist's
        // order and not a sorted one.
        doc.set(Playlist(listID = "two", title = "Two talks", lectureCount = 2, lectureIds = listOf(2L, 1L), listType = "Private"))
        playlistsScreen {
            tap("Private")
            tap("Two talks")
            shows("Lecture 1")
            tap("Lecture 1")
            // "Play" confirms the question that a tap on a lecture that is not current raises.
            tap("Play")
            // the lecture opens and plays (its play is recorded): the queue stays the playlist's
            compose.waitForIdle()
            // Polls until lecture 1 is among the recently played ids, the sign that its playback
            // started.
            awaitMain { PreferenceStore.instance!!.getRecentPlayedIds()?.takeIf { 1L in it } }
            compose.waitForIdle()
            val player = AppComponent.get(RuntimeEnvironment.getApplication()).playerManager.get() as PlayerViewModel
            // The queue is the playlist's [2, 1], even though the tapped lecture was the second
            // one.
            assertEquals(listOf(2L, 1L), player.playlistState.value.map { it.id })
        }
        doc.delete()
    }

    @Test
    fun theHomePlaylistsTabListsTheUsersPlaylistsAndThePublicOnes() {
        val mine = PlaylistRepository2.privatePlaylistsCollection.document("mine")
        mine.set(Playlist(listID = "mine", title = "Morning talks", listType = "Private", authorEmail = "listener@example.org"))
        val open = PlaylistRepository2.playlistsCollection.document("open")
        open.set(Playlist(listID = "open", title = "Open series", listType = "Public"))
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("Lecture 1")
            // Here "Playlists" is the home tab, not the drawer item.
            tap("Playlists")
            shows("Open series")
            shows("Morning talks")
        }
        mine.delete()
        open.delete()
    }

    @Test
    fun topLecturesListEachPeriodByListens() {
        val repository = AppComponent.get(RuntimeEnvironment.getApplication()).lectureManager.get() as LectureRepository
        // The lengths order the two lectures opposite to their listen counts, so the test can tell
        // which rule the list follows.
        runBlocking { repository.insert(listOf(lecture(3).apply { mediaLength = 3000 }, lecture(4).apply { mediaLength = 100 })) }
        // this month: lecture 3 three listens, lecture 4 one; by length lecture 4 would come first
        val today = app.download.datesBetween(LocalDate.now(), LocalDate.now())[0]
        FirebaseFirestore.getInstance().collection("TopLectures").document(today)
            .set(mapOf("documentId" to today, "creationTimestamp" to 1L, "playedIds" to listOf(3L, 3L, 4L, 3L)))
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("Lecture 1")
            tap(hasContentDescription("Open menu"))
            tap(hasText("Top lectures") and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu")))
            tap("This month")
            // Waits for lecture 4, the lower row, so both rows are laid out before their positions
            // are compared.
            shows("Lecture 4")
            compose.waitForIdle()
            // The trailing true selects the unmerged tree; top is the node's upper edge in root
            // coordinates.
            val top = { text: String -> compose.onNode(hasText(text), true).getUnclippedBoundsInRoot().top }
            // A smaller top is higher on screen, so lecture 3 is listed above lecture 4.
            assertTrue(top("Lecture 3") < top("Lecture 4"))
        }
    }

    @Test
    fun theDownloadsTabFollowsARemovedAndANewDownload() {
        val repository = AppComponent.get(RuntimeEnvironment.getApplication()).lectureManager.get() as LectureRepository
        // downloaded = true puts lecture 3 on the Downloads tab from the start.
        runBlocking { repository.insert(listOf(lecture(3, downloaded = true))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("Lecture 1")
            tap("Downloads")
            shows("Lecture 3")
            menuOf("Lecture 3")
            tap("Remove download")
            // "OK" confirms the removal dialog before the row disappears.
            tap("OK")
            gone("Lecture 3")
            // a download finished while the page is open shows on it
            runBlocking { repository.insert(listOf(lecture(4, downloaded = true))) }
            shows("Lecture 4")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // both home cards in the window: a button below its edge measures 0x0 at (0, 0)
    fun afterOneHomeCardsMenuWasUsedTheNextCardsMenuOpens() = ActivityScenario.launch(MainActivity::class.java).use {
        // Waits for the second card, since the test needs both cards' menus.
        shows("Lecture 2")
        menuOf("Lecture 1")
        // Using one item closes the first card's menu before the next card's menu is tried.
        tap("Add to favourites")
        menuOf("Lecture 2")
        shows("Play next")
    }
}
