/*
 * Starts a local search server before AppDeps and tests several screens against it. These are the
 * knowledge-base pagers, the player screen's highlighted transcript and queue, and public and
 * private playlists in Firestore, including creating, playing and trimming one. Tests that need a
 * user first create one in FirebaseAuth and wait until currentUser is set, since the sign-in
 * completes later.
 */
package com.melredex.bvks.viewmodels

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingSource
import app.dialog.ShowToastAction
import app.lecture2.AddPlaylistToHistory
import app.lecture2.HomeViewModel3
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.RemoveKnowledgeItemCoroutine
import app.lecture2.updatePlaylistLectures
import app.filter.PlaylistFilter
import app.lecture2.PlaylistDetailViewModel
import app.player.PlaylistRepository
import app.player.PlaylistRepository2
import app.player.ScreenSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import com.melredex.bvks.model.Playlist
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The knowledge-base search, the player screen and the playlists, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlayerPlaylistViewModelsTest {
    /**
     * The server starts before AppDeps is built. startSearchServer sets its URL as the base-URL
     * property and clears any searchApi a kept LectureRepository holds, so the singletons ask this
     * port.
     */
    private val server = startSearchServer()
    private val deps = AppDeps()

    @After
    fun tearDown() {
        // stopServing also clears the base-URL property, so later code does not reach a stopped
        // port.
        server.stopServing()
        deps.close()
    }

    /**
     * Loads one refresh page of 10 from the start. The cast fails if the source returns an error
     * result instead of a page.
     */
    private fun page(source: PagingSource<Int, Any>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun knowledgeBaseSearchPagesTranscriptsAndBooksAndANewSearchReloadsThem() {
        val vm = deps.viewModel<HomeViewModel3>()
        vm.onSearch("river")
        // onSearch updates searchTextFlow asynchronously. Waiting here makes sure the pagers built
        // next query "river" and not the previous text.
        awaitMain { vm.searchTextFlow.value.takeIf { it == "river" } }
        assertEquals(102, (page(vm.lecturesPager()).first() as ESLecture).id)
        assertEquals(listOf("Garden Notes", "River Tales"), page(vm.searchPager()).map { (it as BookData).title })

        // These pager instances are kept from before the new search. The next search must mark
        // them invalid so Paging reloads them.
        val lectures = vm.lecturesPager()
        val books = vm.searchPager()
        vm.onSearch("patience")
        awaitMain { lectures.invalid.takeIf { it } }
        awaitMain { books.invalid.takeIf { it } }
    }

    @Test
    fun removingAKnowledgeBaseChipKeepsTheOtherValues() {
        // The filter is stored before the view model is built, so it starts with both languages
        // and the test can check that only "hi" goes.
        deps.store.setFilter(hashMapOf("Languages" to listOf("en", "hi")), ScreenSource.KNOWLEDGE_BASE)
        val vm = deps.viewModel<HomeViewModel3>()
        // RemoveKnowledgeItemCoroutine is the launch block itself. The check then waits on the
        // store's kbFilter, not on the view model.
        vm.viewModelScope.launch(block = RemoveKnowledgeItemCoroutine(vm, "Languages", "hi"))
        assertEquals(mapOf("Languages" to listOf("en")), awaitMain { deps.store.kbFilter.value.takeIf { it["Languages"] == listOf("en") } })
    }

    @Test
    fun playerScreenShowsTheTranscriptWithTheSearchHitsAndThePlayersQueue() {
        // With a knowledge-base search stored, the player's transcript wraps hits of "river" in em
        // tags.
        deps.store.setSearch("river", ScreenSource.KNOWLEDGE_BASE)
        // The map becomes the SavedStateHandle. autoplay false keeps playback from starting.
        val vm = deps.viewModel<PlayerViewModel>(mapOf("id" to 102L, "autoplay" to false))
        val lines = awaitMain { vm.transcript.value?.takeIf { it.isNotEmpty() } }
        assertTrue(lines.any { "<em>river</em>" in it.second })

        deps.player.addAllToPlaylist(listOf(lecture(1), lecture(2)))
        // The queue is read right after refreshUi, with no wait, so the view model copies the
        // player's playlist during that call.
        vm.refreshUi()
        assertEquals(listOf(1L, 2L), vm.queue.value!!.map { it.id })
        assertTrue(vm.isCompact())
    }

    @Test
    fun playlistsListsPublicAndPrivateOnesCreatesOneAndPlaysIt() {
        runBlocking { listOf(1L, 2L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
        FirebaseFirestore.getInstance().document("PublicPlaylists/p1").set(Playlist(listID = "p1", title = "Seminar", lectureIds = listOf(2L)))
        // Playlist reads and the private-playlist path both need a signed-in user's uid.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lists@example.com", "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        val vm = deps.viewModel<PlaylistViewModel>()
        // other tests of this run leave their own public playlists in the stand-in
        assertTrue("Seminar" in awaitMain { vm.playlistItems.value.map { it.title }.takeIf { "Seminar" in it } })

        // Private playlists are stored under PrivatePlaylists/<uid>/<author email>, which is the
        // path read back below.
        val mine = Playlist(title = "Mine", listType = "Private", lectureIds = listOf(1L, 2L), authorEmail = "lists@example.com")
        // Run inside runBlocking so the write and the state update have started before the checks
        // wait on them.
        runBlocking { AddPlaylistToHistory(mine, vm, ShowToastAction(0, deps.app, "created")).run(vm.viewModelScope) }
        assertEquals(listOf("Mine"), awaitMain { vm.playlistState.value.takeIf { it.isNotEmpty() } }.map { it.title })
        val saved = FirebaseFirestore.getInstance().collection("PrivatePlaylists")
            .document(FirebaseAuth.getInstance().currentUser!!.uid).collection("lists@example.com").get().result.documents
        assertEquals(listOf("Mine"), saved.map { it.getString("title") })

        // Playing the playlist loads its lectures, in the stored order, into the shared player's
        // playlistView.
        runBlocking { vm.updatePlaylistLectures(mine) }
        assertEquals(listOf(1L, 2L), deps.player.playlistView.value.map { it.id })
    }

    @Test
    fun aPrivatePlaylistsDetailListsItsLecturesAndItsAuthorRemovesOne() {
        runBlocking { listOf(1L, 2L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("detail@example.com", "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        // The cast gives access to loadPrivatePlaylists, which the detail view model's lookup of
        // the new id relies on.
        val playlists = deps.component.playlistRepository.get() as PlaylistRepository
        val id = runBlocking {
            // fetchPlaylist returns the new document's id, and the !! fails the test if it gives
            // none. lectureCount 2 matches the two ids.
            PlaylistRepository2.fetchPlaylist(Playlist(title = "Evening", lectureIds = listOf(1L, 2L), lectureCount = 2, authorEmail = "detail@example.com"))!!
                .also { playlists.loadPrivatePlaylists(PlaylistFilter(null, 0)) }
        }
        val vm = deps.viewModel<PlaylistDetailViewModel>()
        // refreshUi reads playlistId, so the id must be set first.
        vm.playlistId = id
        vm.refreshUi()
        assertEquals(setOf(1L, 2L), awaitMain { vm.playlistsFlow.value.takeIf { it.size == 2 } }.map { it.id }.toSet())
        assertTrue(vm.canPlayInBackground())

        // The signed-in user is the author, so selecting lecture 1 removes it from both the
        // screen's list and the stored document.
        vm.onLectureSelected(lecture(1))
        assertEquals(listOf(2L), awaitMain { vm.playlistsFlow.value.takeIf { it.size == 1 } }.map { it.id })
        val stored = PlaylistRepository2.privatePlaylistsCollection.document(id)
        // The Firestore write completes later, so the test waits for lectureCount to reach 1
        // before it reads lectureIds.
        awaitMain { stored.get().result.getLong("lectureCount")?.takeIf { it == 1L } }
        assertEquals(listOf(2L), stored.get().result.get("lectureIds"))
    }

    @Test
    fun hiltViewModelTakesTheScreensViewModelFromTheFactoryWithTheScreensArguments() {
        // Intent extras act as the screen's navigation arguments; hiltViewModel hands them to the
        // factory as the SavedStateHandle.
        val intent = Intent().putExtra("id", 102L).putExtra("autoplay", false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        var vm: PlayerViewModel? = null
        activity.setContent { vm = hiltViewModel() }
        // vm is set only once setContent has composed, so awaitMain waits for the first
        // composition.
        assertEquals(102L, awaitMain { vm }.id)
    }
}
