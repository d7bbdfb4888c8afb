/*
 * Runs AuthTaskListener directly as the completion listener of a Remote Config fetch. The soft and
 * force minimum versions are supplied as Remote Config defaults, and the test checks the three
 * states the listener writes: forceUpdate, showUpdateDialog and lastPrompted. checkForUpdate
 * builds a fresh in-memory database, PreferenceStore and stub view model on each call and installs
 * them as shared instances. Repeated calls in one test therefore start from new storage, while the
 * three state holders carry over between calls.
 */
package com.melredex.bvks.account

import testing.initWorkManager
import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.lecture.ui.AuthTaskListener
import app.lecture2.StubPlaylistDetailViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlayerViewModel
import app.player.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val forceUpdate = mutableStateOf(false)
    private val showUpdateDialog = mutableStateOf(false)
    /**
     * Starts at 148. The tests expect a soft minimum of 148 to raise no dialog, and 150 to raise
     * one and be stored here.
     */
    private val lastPrompted = mutableIntStateOf(148)

    private fun checkForUpdate(soft: Long, force: Long) {
        initWorkManager(app)
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build().also { AppDatabase.instance = it }
        val store = PreferenceStore(app).also { PreferenceStore.instance = it }
        val repository = LectureRepository(db.lectureDao())
        val viewModel = StubPlaylistDetailViewModel(
            repository, PlayerViewModel(app, store, repository, CoroutineScope(Dispatchers.IO)),
            FirestoreDataSourceHolder(db.searchHistoryDao()), ListenStatsRepository(), app, SavedStateHandle(), SyncManager(app),
        )
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("MinimumSupportedVersionAndroidSoft" to soft, "MinimumSupportedVersionAndroidForce" to force))
        // The inline executor runs the listener on whichever thread completes the task, with no
        // hand-off to the main looper.
        config.fetchAndActivate().addOnCompleteListener(
            { it.run() },
            AuthTaskListener(config, viewModel, app, Intent(app, PlaybackNotificationService::class.java), forceUpdate, showUpdateDialog, lastPrompted) as com.google.android.gms.tasks.OnCompleteListener<Boolean>
        )
    }

    @After
    fun noUpdate() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf())
    }

    @Test
    fun aMinimumVersionAboveTheAppsPromptsOnce() {
        checkForUpdate(soft = 150, force = 100)
        assertTrue(showUpdateDialog.value)
        assertFalse(forceUpdate.value)
        assertEquals(150, lastPrompted.intValue)

        showUpdateDialog.value = false
        // The second run with the same soft minimum must stay silent, because 150 is already
        // recorded in lastPrompted.
        checkForUpdate(soft = 150, force = 100)
        assertFalse(showUpdateDialog.value)
    }

    @Test
    fun theAppsOwnVersionIsNotPromptedAndAForcedMinimumForces() {
        checkForUpdate(soft = 148, force = 148)
        assertFalse(showUpdateDialog.value)

        // Raising only the force minimum to 149 must force the update and show the dialog, even
        // though the soft minimum of 148 raised nothing.
        checkForUpdate(soft = 148, force = 149)
        assertTrue(forceUpdate.value)
        assertTrue(showUpdateDialog.value)
    }
}
