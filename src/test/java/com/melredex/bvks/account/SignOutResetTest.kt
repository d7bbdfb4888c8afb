/*
 * Checks PreferencesResetTask on an in-memory Room database and a real PreferenceStore. It seeds
 * one lecture and two preference keys, runs the task, and expects both the lecture and every
 * preference to be gone. The store is also set as PreferenceStore.instance so code using the
 * shared instance sees the same one. The PlayerViewModel runs on a supervised IO scope that
 * teardown cancels before the database is closed.
 */
package com.melredex.bvks.account

import app.screens.PreferencesResetTask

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
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SignOutResetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val dao = db.lectureDao()
    private val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    @Test
    fun theLocalResetEmptiesTheCatalogueAndThePreferences() = runBlocking {
        dao.insertLecture(
            Lecture(
                5, "Lecture 5", LectureTitle(listOf("Lecture 5")), "English", "Seminars", "file:///lecture5.wav",
                null, "Vrindavan", "India", Date(1_700_000_000_000), LectureTranslation(listOf()), "BG 2.13", 600,
                LectureSearchList(listOf()), LectureTags(listOf()), null, LectureType(listOf()), null, 0, "doc5", 0,
                false, false, false, "lectures/doc5", 0, 0,
            )
        )
        // commit writes synchronously, so both keys are present before the reset runs.
        store.preferences.edit().putLong("last_meta_data_sync", 42).putBoolean("review_prompted", true).commit()
        val repository = LectureRepository(dao)

        PreferencesResetTask(repository, store, PlayerViewModel(app, store, repository, scope))()

        assertNull(dao.getLectureById(5))
        // The whole map must be empty, not just the two keys written here.
        assertEquals(emptyMap<String, Any?>(), store.preferences.all)
    }
}
