/*
 * Checks that writes queued locally reach Firestore when SyncPendingWritesWorker runs, and that a
 * write the server refuses stays queued. Listen counts are queued through
 * PreferenceStore.incrementLectureHits and play progress through
 * LectureRepository.syncLectureStats. The worker must then add the counts to the lecture
 * documents, write the progress under the user's lectureInfo, and empty both local queues.
 * Firestore calls run through onWorker, so their callbacks are delivered while the main looper is
 * idled.
 */
package com.melredex.bvks.firebase

import android.os.Looper
import androidx.room.Room
import androidx.work.ListenableWorker
import app.player.LectureRepository
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PendingWritesSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed as the global instance, so the worker and the sync managers read this store.
     */
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val firestore = FirebaseFirestore.getInstance()

    @After
    fun close() = db.close()

    @Test
    fun thePendingWritesWorkerSendsCountedPlaysAndQueuedProgress() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pending@example.com", "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The server copy starts at 5 listens, so the two local hits should bring it to 7.
        onWorker { firestore.document("lectures/hitA").set(mapOf("id" to 1L, "listens" to 5L)).await() }
        store.incrementLectureHits("hitA")
        store.incrementLectureHits("hitA")
        val lecture = Lecture().apply { id = 1; documentId = "info1"; mediaLength = 600; lastPlayedPoint = 300 }
        // Records progress of 300 out of 600. After the worker runs, no pending stats write may
        // remain.
        onWorker { LectureRepository(db.lectureDao()).syncLectureStats(lecture) }

        assertEquals(ListenableWorker.Result.success(), onWorker { SyncPendingWritesWorker(app, workerParams()).doWork() })

        assertEquals(7L, onWorker { firestore.document("lectures/hitA").get().await().getLong("listens") })
        assertEquals(300L, onWorker { firestore.document("users/$uid/lectureInfo/info1").get().await().getLong("lastPlayedPoint") })
        // Both local queues are emptied once their writes have reached Firestore.
        assertEquals(emptyMap<String, Any?>(), store.getLectureHits())
        assertEquals(emptyMap<String, Any?>(), store.getPendingStatsWrites())
    }

    @Test
    fun aCountTheServerRefusesStaysQueuedForTheNextSync() {
        // No lecture document has this id.
        store.incrementLectureHits("noSuchLecture")

        onWorker { LectureHitsSyncManager.syncHits(store) }

        // The hit stays queued, stored as the number 1.0, so a later sync can retry it.
        assertEquals(mapOf("noSuchLecture" to 1.0), store.getLectureHits())
    }
}
