/*
 * Robolectric tests for the screen view model from app.lecture2 driving
 * app.player.PlayerViewModel, imported as LecturePlayer, through the handler and callback classes
 * from app.screens without any composed UI. The fields set the search server URL, build an
 * in-memory database with main-thread queries, install the repository and store singletons, start
 * WorkManager with a lambda that runs each task at once, serve the silent WAV at every path, and
 * bind the playback service. The screen model gets a SavedStateHandle with id 1 and autoplay
 * false. openAndPlay starts lecture 1 through PlayerCallbacks, and each test then checks the
 * controller's state.
 */
package com.melredex.bvks.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.media3.session.MediaSessionService
import androidx.room.Room
import app.lecture2.PlayerViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.PlayerViewModel as LecturePlayer
import app.screens.HeadphoneKeyHandler
import app.screens.PlayerCallbacks
import app.screens.PlayerChangeCallbacks
import app.screens.PlayerControlInflater
import app.screens.TranscriptSeekAction
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.service.PlaybackNotificationService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import testing.idleUntil
import testing.initWorkManager
import testing.servedLecture

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    /**
     * The property is set before the screen model below is built.
     */
    private val search = SearchServer().start().also { System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, it.url) }
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = LectureRepository(db.lectureDao()).also { LectureRepository.instance = it }
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    private val work = initWorkManager(app) { it.run() }
    private val audio = PlayerScreenTest::class.java.getResourceAsStream("/audio/silence.wav")!!.readBytes()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(200, audio.size.toLong()); it.responseBody.write(audio); it.close() }
        start()
    }
    private val service = Robolectric.buildService(PlaybackNotificationService::class.java).create().also {
        val binder = it.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackNotificationService::class.java), binder)
    }
    private val signedIn = FirebaseAuth.getInstance().createUserWithEmailAndPassword("player-screen@example.org", "secret12")
    /**
     * MainScope runs the player's coroutines on the main dispatcher.
     */
    private val player = LecturePlayer(app, store, repository, kotlinx.coroutines.MainScope())
    /**
     * Built after the player it wraps.
     */
    private val screen = PlayerViewModel(repository, player, FirestoreDataSourceHolder(db.searchHistoryDao()), ListenStatsRepository(),
        app, SavedStateHandle(mapOf("id" to 1L, "autoplay" to false)), SyncManager(app))

    @After
    fun close() {
        player.mediaController?.release()
        service.destroy()
        server.stop(0)
        search.stop()
    }

    private fun lecture(id: Long) = servedLecture(id, "http://127.0.0.1:${server.address.port}/$id.wav")

    /** Opens the screen on lecture 1 the way a lecture card's click does, and waits until it plays. */
    private fun openAndPlay(): androidx.media3.session.MediaController {
        // Both lectures are stored first, so the second can be queued later by id.
        runBlocking { listOf(1L, 2L).forEach { db.lectureDao().insertLecture(lecture(it)) } }
        idleUntil { player.mediaController?.isConnected == true }
        // The same callback class is invoked with a lecture here and with a float position in the
        // first test.
        PlayerCallbacks(screen, 2).invoke(lecture(1))
        // The queue is set on the main thread after the lecture starts (playLecture): wait for it too.
        idleUntil { player.isPlayerActive() && player.mediaController!!.isPlaying && player.playlistState.value.isNotEmpty() }
        return player.mediaController!!
    }

    @Test
    fun openingALecturePlaysItAndTheControlsPauseSeekAndSetTheSpeed() {
        val controller = openAndPlay()
        assertEquals("1", controller.currentMediaItem!!.mediaId)

        val binding = PlayerControlInflater(LayoutInflater.from(app), null, false)
        val handler = HeadphoneKeyHandler(binding, screen, 0)
        // The platform key event is wrapped in a Compose KeyEvent, and the handler must return
        // true for play-pause. The pause then shows as playWhenReady turning false.
        assertTrue(handler(androidx.compose.ui.input.key.KeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))) as Boolean)
        idleUntil { !controller.playWhenReady }

        // The float is a position in milliseconds: 2500f lands the controller at 2500 ms.
        PlayerCallbacks(screen, 0).invoke(2500f)
        idleUntil { controller.currentPosition == 2500L }

        // Speed index 4 gives 1.25x on the controller, and the index itself is stored under
        // playback_speed.
        screen.setPlaybackSpeed(4)
        idleUntil { controller.playbackParameters.speed == 1.25f }
        assertEquals(4, store.sharedPreferences.getInt("playback_speed", -1))
    }

    @Test
    fun draggingAQueueItemMovesItAndATranscriptLineSeeksToItsTime() {
        val controller = openAndPlay()
        player.addToPlaylist(lecture(2))
        idleUntil { controller.mediaItemCount == 2 }

        // Moves the item at 0 to 1: lecture 2 goes first, and the playing lecture 1 is now at
        // index 1, both in the controller and in playlistState.
        PlayerChangeCallbacks(screen, 1).invoke(0, 1)
        idleUntil { controller.getMediaItemAt(0).mediaId == "2" }
        assertEquals(listOf(2L, 1L), player.playlistState.value.map { it.id })
        assertEquals(1, controller.currentMediaItemIndex)

        screen.transcript.value = listOf(0L to "Om", 3000L to "the river")
        // Index 1 is the line at 3000 ms. The check uses at least 3000 because playback keeps
        // going after the seek.
        TranscriptSeekAction(screen, 1).invoke()
        idleUntil { controller.currentMediaItemIndex == 1 && controller.currentPosition >= 3000 }
    }
}
