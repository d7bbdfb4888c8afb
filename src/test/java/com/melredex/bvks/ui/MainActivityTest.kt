package com.melredex.bvks.ui

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.insert
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import com.melredex.bvks.model.NotificationClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: MainActivity's content through the NavHost, over the catalogue in the app's own database. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun catalogue() {
        // what a device does at process start: androidx.startup's provider initializes WorkManager
        app.contentResolver.acquireContentProviderClient("com.melredex.bvks.androidx-startup")?.close()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackNotificationService::class.java))
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("listener@example.org", "secret12")
        runBlocking { (AppComponent.get(app).lectureManager.get() as LectureRepository).insert(listOf(lecture(1), lecture(2))) }
    }

    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStartShowsHomeWithTheCataloguesLectures() {
        ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
    }

    @Test
    fun aTappedLectureNotificationOpensThatLecture() {
        ActivityScenario.launch<MainActivity>(
            Intent(app, MainActivity::class.java).putExtra("fromNotification", true).putExtra("type", "LECTURE").putExtra("id", "2")
        )
        shows("Transcripts")
        shows("Lecture 2")
    }

    @Test
    fun aLaterNotificationReachesTheRunningActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(controller.get().notificationFlow.value)

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("fromNotification", "true").putExtra("type", "BANNER").putExtra("id", "b7"))

        assertEquals(NotificationClick("BANNER", "b7"), controller.get().notificationFlow.value)
    }
}
