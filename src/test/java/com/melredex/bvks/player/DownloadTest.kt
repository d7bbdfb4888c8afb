/*
 * Runs real downloads against a local HTTP server. DownloadUtil's tracker starts or removes a
 * download, and the intents the app sends to LectureDownloadService are delivered by runUntil to a
 * Robolectric-built service while the main looper is idled. An in-memory Room database is
 * installed as LectureRepository.instance, so a finished download can mark its lecture downloaded.
 * The "running" endpoint sends half the file and then blocks on a latch until close(), which keeps
 * a download in the downloading state for the cancel test.
 */
package com.melredex.bvks.player

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.room.Room
import app.download.DownloadUtil
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import app.player.LectureRepository
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.download.DownloadCancelReceiver
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.service.LectureDownloadService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    /**
     * Fields initialize in order, so the repository instance is set before the service below is
     * created.
     */
    private val dao = db.lectureDao().also { LectureRepository.instance = LectureRepository(it) }
    private val audio = javaClass.getResourceAsStream("/audio/silence.wav")!!.readBytes()
    private val release = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port; url() reads the real one from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Content-Length is the whole file, and the whole file is sent, so this download can
        // complete.
        createContext("/done.wav") { it.sendResponseHeaders(200, audio.size.toLong()); it.responseBody.use { b -> b.write(audio) } }
        // The running download: half the file, then the server waits until the test ends.
        createContext("/running.wav") {
            it.sendResponseHeaders(200, audio.size.toLong())
            // Only half the declared length is written, then flushed, so the client sees progress
            // but never the end.
            it.responseBody.write(audio, 0, audio.size / 2)
            it.responseBody.flush()
            // Blocks this handler until close() counts the latch down.
            release.await()
            it.close()
        }
        start()
    }
    /**
     * The network is set up before create(), so the downloads' network requirement is met when the
     * service starts.
     */
    private val service = run {
        // A validated internet connection, the downloads' default requirement.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Robolectric.buildService(LectureDownloadService::class.java).create()
    }

    @After
    fun close() {
        // The latch is released first so the stalled handler can finish before the service and
        // server shut down.
        release.countDown()
        service.destroy()
        server.stop(0)
        db.close()
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /**
     * A Lecture whose media url is the given url; every other field holds a fixed value.
     */
    private fun lecture(id: Long, url: String) = Lecture(
        id, "Lecture $id", LectureTitle(listOf("Lecture $id")), "English", "Seminars", url, null, null, null,
        Date(1_700_000_000_000), LectureTranslation(listOf()), null, 1, LectureSearchList(listOf()),
        LectureTags(listOf()), null, LectureType(listOf()), null, 0, null, 0, false, false, false, "", 0, 0,
    )

    /** Hands the intents the app sent to the service and idles the main looper until [check] holds. */
    private fun runUntil(check: () -> Boolean) {
        // Gives up after 10 s without failing; the assertions that follow then report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            // nextStartedService hands each queued start intent to the service once, with flags 0
            // and start id 1.
            shadowOf(app).nextStartedService?.let { service.withIntent(it).startCommand(0, 1) }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the download threads make progress between polls.
            Thread.sleep(20)
        }
    }

    /**
     * The tracker's map is keyed by Uri; null means the tracker holds no download for that url.
     */
    private fun download(url: String) = DownloadUtil.getDownloadTracker(app).downloads[android.net.Uri.parse(url)]

    /**
     * The media id and the uri are both the url, so download(url) finds the entry under the same
     * Uri.
     */
    private fun toggle(url: String) = DownloadUtil.getDownloadTracker(app)
        .toggleDownload(MediaItem.Builder().setMediaId(url).setUri(url).build(), DownloadUtil.buildRenderersFactory(app))

    @Test
    fun finishedDownloadMarksTheLectureDownloaded() = runBlocking {
        dao.insertLecture(lecture(1, url("done.wav")))
        toggle(url("done.wav"))

        // The check is not a suspend function, so the DAO call needs its own runBlocking.
        runUntil { runBlocking { dao.getLectureById(1)!!.isDownloaded } }
        assertEquals(Download.STATE_COMPLETED, download(url("done.wav"))!!.state)
        assertTrue(dao.getLectureById(1)!!.isDownloaded)
    }

    @Test
    fun cancelInTheNotificationRemovesTheRunningDownload() {
        toggle(url("running.wav"))
        runUntil {
            // Waits both for the download to be running and for the service's foreground
            // notification, which holds the Cancel action.
            download(url("running.wav"))?.state == Download.STATE_DOWNLOADING &&
                shadowOf(service.get()).lastForegroundNotification != null
        }
        val notification = shadowOf(service.get()).lastForegroundNotification
        val cancel = shadowOf(notification.actions.single { it.title == "Cancel" }.actionIntent).savedIntent

        // The receiver is called directly with a copy of the Cancel action's intent, as a tap on
        // the action would deliver it.
        DownloadCancelReceiver().onReceive(app, Intent(cancel))
        // The running download must leave the tracker's map entirely.
        runUntil { download(url("running.wav")) == null }
        assertNull(download(url("running.wav")))
    }
}
