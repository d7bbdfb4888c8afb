/*
 * Runs the whole app under Robolectric with nobody signed in. The playback service is bound by
 * hand and a lecture pointing at a local server is stored. The test taps the lecture on the home
 * list, waits for a saved position, then lets over a minute of main-looper time pass. The served
 * audio stops early until close releases the latch. The stored position must stay put, and the
 * swapped default handler collects any uncaught exception for the final check.
 */
package com.melredex.bvks.player

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ActivityScenario
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.insert
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.ui.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.heldLectureServer
import testing.idleUntil
import testing.servedLecture
import testing.startSearchServer
import testing.stopServing
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch

/** Nobody signed in: a lecture tapped on the home list plays for over a minute, and no account write throws on another thread. */
@RunWith(RobolectricTestRunner::class)
class SignedOutPlaybackTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The silence.wav test resource, read once into memory and handed to the held server.
     */
    private val audio = SignedOutPlaybackTest::class.java.getResourceAsStream("/audio/silence.wav")!!.readBytes()
    private val release = CountDownLatch(1)
    // Serves the first 3 s of the lecture, then holds the rest, so playback waits there while the minute passes.
    private val server = heldLectureServer(audio, release)
    // the lecture screen asks it for the transcript
    private val search = startSearchServer()
    // what an uncaught exception of a background thread or of a coroutine with no handler reaches
    private val thrown: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    /**
     * The previous default handler is kept so close can put it back; until then every uncaught
     * exception is added to thrown.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler().also { Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e } }

    @After
    fun close() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Counting the latch down frees whatever waits on it before the server is stopped.
        release.countDown()
        server.stop(0)
        search.stopServing()
    }

    @Test
    fun aSignedOutListenerPlaysALectureForOverAMinuteAndItsPositionIsKeptLocally() {
        app.contentResolver.acquireContentProviderClient("com.melredex.bvks.androidx-startup")?.close()
        val service = Robolectric.buildService(PlaybackNotificationService::class.java).create()
        // With this, a bindService call for PlaybackNotificationService is answered with the
        // binder that the created service returns from onBind for the media session interface.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackNotificationService::class.java), service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        FirebaseAuth.getInstance().signOut()
        val repository = AppComponent.get(app).lectureManager.get() as LectureRepository
        // Lecture 3's audio URL points at the held server on its local port.
        runBlocking { repository.insert(listOf(servedLecture(3, "http://127.0.0.1:${server.address.port}/lecture.wav"))) }

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Lecture 3").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Lecture 3").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Transcripts").fetchSemanticsNodes().isNotEmpty() }
            // Blocks until the stored lastPlayedPoint reaches 2, which shows playback has started
            // and saved a position.
            idleUntil { runBlocking { repository.lectureDao.getLectureById(3)!!.lastPlayedPoint } >= 2 }
            // 70 s of main-looper time is more than the minute the test is about.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
            // the background threads' part of the minute's writes
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the 70 s the stored point is expected to read exactly 2.
        assertEquals(2L, runBlocking { repository.lectureDao.getLectureById(3)!!.lastPlayedPoint })
        // Any exception the swapped handler collected on another thread fails the test here.
        assertEquals(emptyList<Throwable>(), thrown.toList())
        service.destroy()
    }
}
