/*
 * Renders SettingsScreen in a plain ComponentActivity, after seeding a new Firebase user with two
 * days of listen records, a statistics document and four catalogue lectures. It then checks the
 * totals and streaks on screen and the PDF share. Seeding runs on an IO coroutine while the test
 * thread drives the main looper, so tasks whose callbacks land on the main thread can complete.
 * ShadowPdfDocument is installed, so the shared file holds only that shadow's header line.
 */
package com.melredex.bvks.ui

import app.factory.AppComponent
import app.player.LectureRepository
import app.player.insert
import app.ui.screens.SettingsScreen
import com.melredex.bvks.viewmodels.lecture
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.StatisticsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class StatisticsScreenTest {
    private val compose = createComposeRule()
    /**
     * createComposeRule launches ComponentActivity, which Robolectric's package manager does not
     * list by default. The outer rule registers the activity, and RuleChain runs that step before
     * the compose rule starts.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun <T> onWorker(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Runs the main looper until the block is done, because await resumes from task listeners
        // that may be posted to the main thread.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // getCompleted rethrows the block's exception, so a failed Firebase call fails the test
        // here.
        return result.getCompleted()
    }

    /**
     * Builds a record dated daysAgo days back, adding 1 because Calendar months start at 0. The
     * details split the seconds into sb and the rest: 1800 seconds with sb 1200 gives others 600.
     */
    private fun record(daysAgo: Int, seconds: Int, ids: List<Long>, sb: Int) = ListenRecord(
        audioListen = seconds, playedIds = ArrayList(ids),
        dateOfRecord = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
            .let { ListenRecord.DateRecord(it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.MONTH) + 1, it.get(Calendar.YEAR)) },
        listenDetails = ListenRecord.Listened(sb = sb, others = seconds - sb),
    )

    @Test
    fun showsTheRecordsTotalsAndStreaksAndSharesThemAsAPdf() {
        // nanoTime gives a fresh email on every run, so account creation does not meet an existing
        // user.
        val uid = onWorker { FirebaseAuth.getInstance().createUserWithEmailAndPassword("stats${System.nanoTime()}@example.com", "secret12").await().user!!.uid }
        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        onWorker {
            user.collection("listenInfo").document("today").set(record(0, 1800, listOf(1L, 2L), 1200)).await()
            user.collection("listenInfo").document("yesterday").set(record(1, 1200, listOf(2L), 0)).await()
            user.collection("statistics").document("userStatistics").set(StatisticsModel(5L, 2L, System.currentTimeMillis())).await()
            (AppComponent.get(RuntimeEnvironment.getApplication()).lectureManager.get() as LectureRepository).insert((1L..4L).map { lecture(it) })
        }

        compose.setContent { SettingsScreen(null) {} }
        // Waits until 5 days is shown before checking the other values.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("5 days")).fetchSemanticsNodes().isNotEmpty() }

        // The values trace from the seeds: 3 listens is two ids today plus one yesterday, and 50
        // minutes is 1800 + 1200 = 3000 seconds. The distinct ids 1 and 2 are 2 lectures, which is
        // 50% of the 4 inserted. The leading space in that last text is matched as written.
        compose.onNodeWithText("3 listens").assertExists()
        compose.onNodeWithText("50 minutes").assertExists()
        compose.onNodeWithText("2 days").assertExists()
        compose.onNodeWithText("5 days").assertExists()
        compose.onNodeWithText("2 lectures").assertExists()
        compose.onNodeWithText(" 50% of all lectures").assertExists()

        compose.onNodeWithContentDescription("Share statistics").performClick()
        compose.waitForIdle()
        // The shadow's writeTo leaves one line in the file, so only a non-zero length is checked.
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "my_docs/statsResult.pdf")
        assertTrue(pdf.length() > 0)
        // The started intent is a chooser that wraps the share intent in EXTRA_INTENT. The share
        // intent carries the PDF as a content URI from the app's provider, not as a file path.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        assertEquals(Uri.parse("content://com.melredex.bvks.provider/my_docs/statsResult.pdf"), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
