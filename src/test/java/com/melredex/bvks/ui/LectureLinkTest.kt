/*
 * Launches MainActivity over the catalogue set up before each test, opens Lecture 1's menu and
 * picks Share. It then takes the link from the captured chooser intent. It checks that a browsable
 * VIEW link resolves to MainActivity, relaunches MainActivity with the shared link, and waits for
 * the lecture's screen text.
 */
package com.melredex.bvks.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.prepareAppStart

/** A lecture's dynamic link: "Share" in its menu sends it, and the link opens that lecture in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LectureLinkTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, ahead of MainActivity's launch.
     */
    @Before
    fun catalogue() = prepareAppStart()

    /**
     * Polls up to 10 seconds until any node shows exactly this text.
     */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    @Config(qualifiers = "w411dp-h900dp") // the card's menu button has no width on a narrower screen
    fun aLecturesShareSendsItsLinkAndTheLinkOpensThatLecture() {
        ActivityScenario.launch(MainActivity::class.java)
        shows("Lecture 1")
        // The last clickable node under an ancestor whose text includes "Lecture 1" is that card's
        // menu button.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Lecture 1", substring = true))).onLast().performClick()
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        // Read from the application's shadow, since the test holds no reference to the launched
        // activity.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // is the link. Both !! operators fail the test if either is missing.
        val link = Uri.parse(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // a device hands the link to MainActivity (its VIEW filter), which opens the lecture
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("http://lectures.example?lectureId=1")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution with flags 0 must pick MainActivity for an http link carrying a lectureId
        // query.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        // An explicit intent to MainActivity carrying the shared link as data, as the system would
        // deliver it.
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, app, MainActivity::class.java))
        shows("Transcripts")
    }
}
