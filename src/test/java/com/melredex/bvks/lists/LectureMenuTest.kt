/*
 * Composes a lecture card's menu and the selection menu over a DownloadsList catalogue of three
 * lectures, then checks each choice's effect. That effect shows up in the catalogue, the player's
 * queue or the services the app starts. A user is signed up while the test instance is built,
 * before any test body runs. choose opens a menu by clicking the first clickable node and then
 * picks an item by its text, so the menu button has to be the first clickable node composed.
 */
package com.melredex.bvks.lists

import testing.DownloadsList
import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.books.ui.LectureMenuContent
import app.lecture.menu.LectureMenu
import app.util3.ScopeHolder
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.service.LectureDownloadService
import com.melredex.bvks.viewmodels.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

/** A lecture card's menu and the selection menu, composed over an in-memory catalogue. */
@RunWith(RobolectricTestRunner::class)
class LectureMenuTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    private val list = DownloadsList()
    private val app = list.app
    private val store = list.store
    private val db = list.db

    /**
     * Runs for each test instance after the fields above are set, so each test starts with a
     * signed-up user.
     */
    init {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lecture-menu@example.org", "secret12")
    }

    @After
    fun close() = list.close()

    /**
     * Lectures 1 to 3, none of them marked downloaded, favourite or completed, each with a media
     * url.
     */
    private fun viewModel() = list.viewModel((1L..3L).map { id ->
        Lecture().apply { this.id = id; name = "Lecture $id"; mediaLength = 600; documentPath = "lectures/$id"; mediaUrl = "http://127.0.0.1/$id.mp3" }
    })

    /**
     * Reads the lecture afresh each time, so later checks see flags that changed in the catalogue.
     */
    private fun lecture(id: Long) = runBlocking { db.lectureDao().getLectureById(id)!! }

    private fun choose(item: String) {
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun favouritePlayNextAndDownloadFromALecturesMenu() {
        store.sharedPreferences.edit().putLong("current_lecture", 1).commit()
        val vm = viewModel()
        val player = vm.playerManager
        awaitMain { player.currentLectureState.value?.takeIf { it.id == 1L } }
        // The queue becomes 1, 3, so "Play next" on lecture 2 should put it after the current
        // lecture 1.
        player.addToPlaylist(lecture(1))
        player.addToPlaylist(lecture(3))
        compose.setContent { LectureMenu(Modifier, vm, lecture(2), {}, {}, {}) }

        choose("Add to favourites")
        // The favourite flag reaches the catalogue asynchronously, so the test polls for it.
        awaitMain { lecture(2).takeIf { it.isFavourite } }

        choose("Play next")
        assertEquals(listOf(1L, 2L, 3L), player.playlistState.value.map { it.id })

        choose("Download")
        // Download is expected to start LectureDownloadService, read from Robolectric's record of
        // started services.
        val started = shadowOf(app).nextStartedService
        assertEquals(LectureDownloadService::class.java.name, started.component!!.className)
    }

    @Test
    fun theSelectionMenuMarksOnlyTheLecturesNotYetCompleted() {
        val vm = viewModel()
        // Lecture 3 is completed before the menu is composed. Of the two selected lectures only
        // lecture 1 is left to mark, so the item's label counts 1.
        runBlocking { db.lectureDao().updateLecture(lecture(3).apply { isCompleted = true }) }
        val selected = mutableStateOf(listOf(lecture(1), lecture(3)))
        val menu = mutableStateOf(true)
        compose.setContent {
            val content = LectureMenuContent(vm, LocalContext.current, Ref.ObjectRef<Any?>(), mutableStateOf(true), menu, selected,
                mutableStateOf(false), rememberCoroutineScope(), ScopeHolder(androidx.navigation.NavController(app), 1))
            Column { content.b(this, currentComposer, 0) }
        }

        compose.onNodeWithText("Mark as completed (1)").performClick()
        // The menu state is expected to close as soon as the item is clicked, while the catalogue
        // update is polled for after.
        assertEquals(false, menu.value)
        awaitMain { lecture(1).takeIf { it.isCompleted } }
    }
}
