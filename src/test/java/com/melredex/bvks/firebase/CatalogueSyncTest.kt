/*
 * Runs SyncWorker against the in-memory Firestore and an in-memory Room database, then checks what
 * the lecture table holds. The init block installs the database and a preference store as globals
 * and empties the shared lectures collection, so each test sees only the documents it writes. Each
 * test signs in a fresh account and writes lectures with putLecture. It then calls sync, which
 * sets FIRST_SYNC and runs doWork off the main thread while the main looper is idled. The cases
 * cover a first sync with per-user progress, lectures without audio, kept download flags, and a
 * later sync over a large stored catalogue.
 */
package com.melredex.bvks.firebase

import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.insert
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    /**
     * One instance for the whole test run, shared with other test classes.
     */
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Runs for every test instance, before the test method itself.
     */
    init {
        AppDatabase.instance = db
        LectureRepository.instance = null
        PreferenceStore.instance = PreferenceStore(app).also {
            // The FCM topics are not reachable here; a device that has subscribed already skips them.
            it.preferences.edit().putBoolean("general_topic_subscribed", true).putBoolean("topic_subscribed", true).commit()
        }
        // The one in-memory Firestore of this run holds other tests' lectures: these tests count on their own only.
        firestore.collection("lectures").get().result.documents.forEach { it.reference.delete() }
    }

    @After
    fun close() = db.close()

    /**
     * Idling the main looper lets the auth task finish, so currentUser is set when it is read.
     */
    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * Writes a lecture document with an id, a title list, tags, a length and one audio url under
     * resources.audios. The url can be overridden, for example with an empty string.
     */
    private fun putLecture(docId: String, id: Long, title: String, url: String = "https://media.example/$id.mp3") {
        firestore.document("lectures/$docId").set(
            mapOf(
                "id" to id, "title" to listOf(title), "tags" to listOf("soul"), "length" to 600L,
                "resources" to mapOf("audios" to listOf(mapOf("url" to url))),
            ),
        )
    }

    /**
     * FIRST_SYNC is the only input data the worker receives here.
     */
    private fun sync(firstSync: Boolean): ListenableWorker.Result =
        onWorker { SyncWorker(app, workerParams(Data.Builder().putBoolean("FIRST_SYNC", firstSync).build())).doWork() }

    /**
     * Reads straight from the DAO and blocks; null means the sync stored no row for that id.
     */
    private fun stored(id: Long): Lecture? = runBlocking { db.lectureDao().getLectureById(id) }

    @Test
    fun aFirstSyncFillsTheCatalogueWithTheUsersProgress() {
        val uid = signIn("first-sync@example.com")
        putLecture("a1", 101, "Bhagavad-gita 2.13")
        putLecture("a2", 102, "Srimad-Bhagavatam 1.2.6")
        putLecture("a3", 103, "No audio", url = "")
        // The user's progress for 102 is stored under the user's lectureInfo collection, keyed by
        // the documentId info102.
        firestore.document("users/$uid/lectureInfo/info102")
            .set(mapOf("id" to 102L, "documentId" to "info102", "lastPlayedPoint" to 90L, "isFavourite" to true))

        assertEquals(ListenableWorker.Result.success(), sync(firstSync = true))

        // 101 takes its name from its first title entry, and 102 picks up the user's play position
        // and favourite flag. 103 has an empty audio url and gets no row.
        assertEquals("Bhagavad-gita 2.13", stored(101)!!.name)
        assertEquals(90L, stored(102)!!.lastPlayedPoint)
        assertTrue(stored(102)!!.isFavourite)
        assertEquals(null, stored(103))
    }

    @Test
    fun aVideoOnlyLectureLeavesTheRestOfTheSync() {
        signIn("video-sync@example.com")
        putLecture("v1", 301, "With audio")
        // This document has a videos list but no audios list.
        firestore.document("lectures/v2").set(
            mapOf("id" to 302L, "title" to listOf("Video only"), "length" to 600L,
                "resources" to mapOf("videos" to listOf(mapOf("url" to "https://media.example/302.mp4")))),
        )

        // The sync still succeeds and still stores the lecture that has audio.
        assertEquals(ListenableWorker.Result.success(), sync(firstSync = true))

        assertEquals("With audio", stored(301)!!.name)
    }

    @Test
    fun aLaterSyncKeepsTheDevicesDownloads() {
        signIn("downloads-sync@example.com")
        putLecture("d1", 201, "Downloaded")
        putLecture("d2", 202, "Streamed")
        sync(firstSync = true)
        // A finished download marks its lecture so (LectureDownloadCoroutine).
        runBlocking { db.lectureDao().updateLecture(stored(201)!!.apply { isDownloaded = true }) }

        assertEquals(ListenableWorker.Result.success(), sync(firstSync = false))

        // The later sync must not reset 201's downloaded flag, while 202 stays false.
        assertTrue(stored(201)!!.isDownloaded)
        assertEquals(false, stored(202)!!.isDownloaded)
    }

    @Test
    fun aSyncOfAnEmptyCatalogueSucceeds() {
        signIn("empty-sync@example.com")
        // A sync with no lecture documents at all still counts as success.
        assertEquals(ListenableWorker.Result.success(), sync(firstSync = true))
    }

    @Test
    fun aLaterSyncOfAFullCatalogueAddsOnlyNewerLectures() {
        signIn("later-sync@example.com")
        val repository = LectureRepository(db.lectureDao())
        // Stores 5000 local rows, with ids 1 to 5000, through the repository's insert extension.
        runBlocking { repository.insert((1L..5000L).map { Lecture().apply { this.id = it; name = "Stored $it"; mediaUrl = "u$it"; mediaLength = 60 } }) }
        putLecture("b1", 10, "Renamed on the server")
        putLecture("b2", 5001, "Newest lecture")

        // 5001 is new and gets added, while 10 is already stored and keeps its local name despite
        // the server rename.
        assertEquals(ListenableWorker.Result.success(), sync(firstSync = false))

        assertEquals("Newest lecture", stored(5001)!!.name)
        assertEquals("Stored 10", stored(10)!!.name)
    }
}
