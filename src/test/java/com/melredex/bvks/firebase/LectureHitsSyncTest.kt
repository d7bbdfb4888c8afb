package com.melredex.bvks.firebase

import android.os.Looper
import app.player.PreferenceStore
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LectureHitsSyncTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())
    private val lectures = FirebaseFirestore.getInstance().collection("lectures")

    /** Runs [block] off the main thread while the main looper delivers the Task callbacks. */
    private fun <T> onWorker(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun playsCountedLocallyReachTheLectureListensAndLeaveTheQueue() {
        onWorker { lectures.document("hitA").set(mapOf("id" to 1L, "listens" to 5L)).await() }
        store.incrementLectureHits("hitA")
        store.incrementLectureHits("hitA")

        onWorker { LectureHitsSyncManager.syncHits(store) }

        assertEquals(7L, onWorker { lectures.document("hitA").get().await().getLong("listens") })
        assertEquals(emptyMap<String, Any?>(), store.getLectureHits())
    }

    @Test
    fun aCountTheServerRefusesStaysQueuedForTheNextSync() {
        store.incrementLectureHits("noSuchLecture")

        onWorker { LectureHitsSyncManager.syncHits(store) }

        assertEquals(mapOf("noSuchLecture" to 1.0), store.getLectureHits())
    }
}
