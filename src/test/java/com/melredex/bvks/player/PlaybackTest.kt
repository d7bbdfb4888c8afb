/*
 * Robolectric tests of app.player.PlayerViewModel playing through the real
 * PlaybackNotificationService. They cover the saved position, the queue and recent ids, the
 * Firestore TopLectures counts, daily listening statistics, the absence of a position save for a
 * deleted lecture, and completion at the end. The fields build an in-memory database, install the
 * repository and preference store as singletons, and start an IO scope and an audio server from
 * heldLectureServer whose lecture response stalls until `release` counts down, plus /whole.wav
 * served in full. The service binder is registered with the shadow application so each new
 * PlayerViewModel's controller connects to that service. close counts the latch down first so no
 * held response is left waiting while the server stops.
 */
package com.melredex.bvks.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import androidx.room.Room
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.getInstance
import app.player.PlayerViewModel
import app.player.PreferenceStore
import app.player.queueState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import testing.heldLectureServer
import testing.idleUntil
import testing.servedLecture

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val dao = db.lectureDao()
    private val repository = LectureRepository(dao).also { LectureRepository.instance = it }
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val audio = PlaybackTest::class.java.getResourceAsStream("/audio/silence.wav")!!.readBytes()
    /**
     * Counted down only in close, so during a test the held lecture never gets past its served
     * part.
     */
    private val release = CountDownLatch(1)
    // Serves the first 3 s of the lecture, then holds the rest, so playback waits there for data; and the whole file.
    private val server = heldLectureServer(audio, release).apply {
        // The full file lets playback reach its end.
        createContext("/whole.wav") { it.sendResponseHeaders(200, audio.size.toLong()); it.responseBody.write(audio); it.close() }
    }
    private val service = Robolectric.buildService(PlaybackNotificationService::class.java).create().also {
        val binder = it.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackNotificationService::class.java), binder)
    }

    @After
    fun close() {
        release.countDown()
        scope.cancel()
        service.destroy()
        server.stop(0)
        db.close()
    }

    // A 4-second lecture (the test file is 4 s of silence, of which 3 s are served).
    private val lecture = lecture(3)

    /**
     * Reads the server's port, so it must only be called once the server field is initialised.
     */
    private fun lecture(id: Long) = servedLecture(id, "http://127.0.0.1:${server.address.port}/lecture.wav")

    /** The lecture ids counted in today's and earlier `TopLectures` documents. */
    private fun topLectureIds(): List<Any?> {
        // The whole collection is read, then polled until the task completes, and the playedIds
        // lists of all documents are joined.
        val task = FirebaseFirestore.getInstance().collection("TopLectures").get()
        idleUntil { task.isComplete }
        return task.result.documents.flatMap { it.get("playedIds") as List<*> }
    }

    @Test
    fun playingALecturePlaysItAndItsPositionAndQueueAreSavedAndRestored() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("playback-stats@example.org", "secret12")
        runBlocking { dao.insertLecture(lecture); dao.insertLecture(lecture(7)) }
        // A fresh view model; the test waits for its controller before playing.
        val player = PlayerViewModel(app, store, repository, scope)
        idleUntil { player.mediaController?.isConnected == true }

        player.playFromStart(lecture)
        idleUntil { player.isPlayerActive() }
        assertEquals("3", player.mediaController!!.currentMediaItem!!.mediaId)
        // lastPlayedPoint is counted in seconds, so 1 means at least a second of playback was
        // saved.
        idleUntil { runBlocking { dao.getLectureById(3)!!.lastPlayedPoint } >= 1 }
        assertEquals(listOf(3L), store.getRecentPlayedIds())
        idleUntil { 3L in topLectureIds() }
        player.addToPlaylist(lecture(7))
        // The queue is stored as ids in play order: the playing lecture 3, then the added 7.
        idleUntil { store.getLectureQueue() == listOf(3L, 7L) }
        // Releasing the controller stands for the player going away before the restart below.
        player.mediaController!!.release()

        // The new instance restores from the same store and repository: lecture 3 current, two
        // items queued and the saved position.
        val restarted = PlayerViewModel(app, store, repository, scope)
        idleUntil { restarted.queueState.value.isNotEmpty() && restarted.mediaController?.isConnected == true }
        val controller = restarted.mediaController!!
        assertEquals("3", controller.currentMediaItem!!.mediaId)
        assertEquals(2, controller.mediaItemCount)
        // At least 1000 ms, matching the saved point of at least one second.
        assertTrue(controller.currentPosition >= 1000)
    }

    @Test
    fun aMinuteOfPlayingCountsInTheAccountsListeningStatistics() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("playback-listens@example.org", "secret12")
        runBlocking { dao.insertLecture(lecture) }
        val player = PlayerViewModel(app, store, repository, scope)
        idleUntil { player.mediaController?.isConnected == true }
        player.playFromStart(lecture)
        // Wait for a second of real playback before moving the clock.
        idleUntil { player.isPlayerActive() && player.mediaController!!.currentPosition >= 1000 }

        // Playback waits at 3 s for the rest of the file while the minute's tick comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))

        // What the Statistics screen reads: the day's record with the lecture's 4 s and its id.
        idleUntil { runBlocking { ListenStatsRepository.getInstance().fetchAllRecords() }.singleOrNull()?.audioListen == 4 }
        // The record also lists the lecture's id as played.
        assertEquals(listOf(3L), runBlocking { ListenStatsRepository.getInstance().fetchAllRecords() }.single().playedIds)
    }

    @Test
    fun aLectureTheLibraryNoLongerHoldsHasNoPositionSaveScheduled() {
        runBlocking { dao.insertLecture(lecture) }
        val player = PlayerViewModel(app, store, repository, scope)
        idleUntil { player.mediaController?.isConnected == true }
        // The lecture is deleted after the controller connects but before playback starts.
        runBlocking { dao.deleteLecture(lecture) }

        player.playFromStart(lecture)

        idleUntil { player.isPlayerActive() && player.mediaController!!.currentPosition >= 1000 }
        // Playback is underway, yet no position-save task is queued on the main handler for the
        // missing lecture.
        assertFalse(player.mainHandler.hasCallbacks(player.positionSaveTask))
    }

    @Test
    fun aLecturePlayedToItsEndIsStoredAsCompleted() {
        // Served in full, so playback can reach STATE_ENDED instead of waiting for held data.
        val whole = servedLecture(5, "http://127.0.0.1:${server.address.port}/whole.wav")
        runBlocking { dao.insertLecture(whole) }
        val player = PlayerViewModel(app, store, repository, scope)
        idleUntil { player.mediaController?.isConnected == true }

        player.playFromStart(whole)

        idleUntil { player.mediaController!!.playbackState == Player.STATE_ENDED }
        idleUntil { runBlocking { dao.getLectureById(5)!!.isCompleted } }
        // The saved point equals the lecture's full 4 seconds.
        assertEquals(4L, runBlocking { dao.getLectureById(5)!!.lastPlayedPoint })
    }
}
