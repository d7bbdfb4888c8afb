/*
 * Robolectric tests of the playback service's Firestore listeners. They check that a lecture
 * document written to the lectures collection reaches the Room catalogue, and that flags set
 * locally on an already synced lecture survive the listeners starting. The database and preference
 * store are installed as singletons in field initialisers, and init cancels any BvksSyncWork
 * before the service field is created, since initialisers and init run in declaration order. Each
 * test signs in, waits until the service's lecturesSnapshot is set, writes a document and polls
 * the DAO.
 */
package com.melredex.bvks.player

import androidx.room.Room
import androidx.work.WorkManager
import app.player.LectureRepository
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.firstSync
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.idleUntil
import testing.initWorkManager

@RunWith(RobolectricTestRunner::class)
class LiveListenersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * No main-thread queries here, so DAO calls go through runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val dao = db.lectureDao().also { LectureRepository.instance = LectureRepository(it) }
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }

    init {
        initWorkManager(app)
        // The listeners follow the sync state: a sync another test left running would hold them back.
        WorkManager.getInstance(app).cancelUniqueWork("BvksSyncWork").result.get()
    }

    /**
     * Created after init, so the blocking cancel above has finished first.
     */
    private val service = Robolectric.buildService(PlaybackNotificationService::class.java).create()

    @After
    fun close() {
        service.destroy()
        // Only live1 is removed here; kept1 is deleted by its own test.
        FirebaseFirestore.getInstance().document("lectures/live1").delete()
        db.close()
    }

    @Test
    fun aLectureAddedOnTheServerReachesTheCatalogueThroughTheServiceListeners() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("live@example.org", "secret12")
        // The service settles for 20 s before it listens.
        idleUntil(40) { service.get().lecturesSnapshot != null }

        lectureDoc("live1", 41)
        idleUntil(10) { runBlocking { dao.getLectureById(41) } != null }
        // The stored media URL is taken from the first entry of resources.audios in the document.
        assertEquals("https://media.example/41.mp3", runBlocking { dao.getLectureById(41) }!!.mediaUrl)
    }

    @Test
    fun aLectureSyncedBeforeKeepsItsFavouriteAndDownloadOnceTheListenersStart() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kept@example.org", "secret12")
        lectureDoc("kept1", 42)
        // synced, then made a favourite and downloaded on this device
        runBlocking { firstSync(LectureRepository.instance!!) }
        // The flags are set on the row after the sync, so only the local copy holds them.
        runBlocking { dao.updateLecture(dao.getLectureById(42)!!.apply { isFavourite = true; isDownloaded = true }) }
        idleUntil(40) { service.get().lecturesSnapshot != null }

        // the listener's snapshots come in order: once a new lecture is stored, the first ones have been handled
        lectureDoc("live1", 41)
        idleUntil(10) { runBlocking { dao.getLectureById(41) } != null }
        val kept = runBlocking { dao.getLectureById(42) }!!
        // Both flags must still be true after the listeners have rewritten the catalogue.
        assertEquals(listOf(true, true), listOf(kept.isFavourite, kept.isDownloaded))
        FirebaseFirestore.getInstance().document("lectures/kept1").delete()
    }

    /**
     * The document holds id, a one-item title list, a length of 600 and one audio URL. The
     * returned set task is not awaited; callers poll instead.
     */
    private fun lectureDoc(docId: String, id: Long) = FirebaseFirestore.getInstance().document("lectures/$docId").set(
        mapOf("id" to id, "title" to listOf("Lecture $id"), "length" to 600L,
            "resources" to mapOf("audios" to listOf(mapOf("url" to "https://media.example/$id.mp3")))),
    )
}
