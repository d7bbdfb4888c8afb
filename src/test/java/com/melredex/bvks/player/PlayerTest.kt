/*
 * Unit tests of app.player.PlayerViewModel without a playback service: a saved queue restored by a
 * new instance, and saved positions with completion. Lectures are built directly with a length of
 * 600 and a file URL. waitFor polls every 20 ms for up to 5 seconds and returns quietly at the
 * deadline, leaving the following assertion to report a failure. Both tests run in runBlocking so
 * the DAO's suspend calls can be made directly.
 */
package com.melredex.bvks.player

import android.app.Application
import androidx.room.Room
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import app.player.LectureRepository
import app.player.PlayerViewModel
import app.player.PreferenceStore
import app.player.queueState
import app.player.saveLectureQueue
import app.player.sharedPreferences
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val dao = db.lectureDao()
    private val repository = LectureRepository(dao)
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /**
     * The positional 600 is the lecture length that the completion test measures positions
     * against.
     */
    private fun lecture(id: Long) = Lecture(
        id, "Lecture $id", LectureTitle(listOf("Lecture $id")), "English", "Seminars", "file:///lecture$id.wav",
        null, "Vrindavan", "India", Date(1_700_000_000_000), LectureTranslation(listOf()), "BG 2.13", 600,
        LectureSearchList(listOf()), LectureTags(listOf()), null, LectureType(listOf()), null, 0, "doc$id", 0,
        false, false, false, "lectures/doc$id", 0, 0,
    )

    /**
     * The deadline is wall-clock time, since these tests do not run a looper.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun twoQueuedLecturesSurviveARestartOfThePlayer() = runBlocking {
        dao.insertLecture(lecture(3))
        dao.insertLecture(lecture(7))
        // Saved through a throwaway instance, so only the stored queue links it to the one below.
        PlayerViewModel(app, store, repository, scope).saveLectureQueue(listOf(3, 7))

        val restarted = PlayerViewModel(app, store, repository, scope)
        // Restoring runs on the scope, so wait until both lectures have loaded.
        waitFor { restarted.queueState.value.size == 2 }
        assertEquals(listOf(3L, 7L), restarted.queueState.value.map { it.id })
    }

    @Test
    fun positionIsSavedAndCompletionCountsPast97Percent() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("listener@example.org", "secret12")
        dao.insertLecture(lecture(3))
        // commit writes synchronously, so the new player already sees lecture 3 as current when it
        // is constructed.
        store.sharedPreferences.edit().putLong("current_lecture", 3).commit()
        val player = PlayerViewModel(app, store, repository, scope)
        waitFor { player.currentLectureState.value?.id == 3L }

        // 90 of 600 seconds is under the threshold and is stored as given.
        player.saveLecturePositionInfo(90)
        assertEquals(90L, dao.getLectureById(3)!!.lastPlayedPoint)

        // 590 of 600 is about 98.3 percent, past 97, so the point is stored as the full 600 and
        // the lecture is marked completed.
        player.saveLecturePositionInfo(590)
        val finished = dao.getLectureById(3)!!
        assertEquals(600L, finished.lastPlayedPoint)
        assertTrue(finished.isCompleted)
    }
}
