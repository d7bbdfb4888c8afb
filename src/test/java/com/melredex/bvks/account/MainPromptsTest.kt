/*
 * Launches MainActivity after prepareAppStart, seeding each prompt's trigger first: Remote Config
 * defaults for the update thresholds, or a Firestore donation document. It then waits on the
 * Compose tree for the prompt. Teardown empties the defaults and deletes the donation document so
 * one test's trigger cannot appear in the next.
 */
package com.melredex.bvks.account

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.player.PreferenceStore
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melredex.bvks.model.Donation
import com.melredex.bvks.model.Testimonial
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.prepareAppStart

/** The prompts MainApp shows over the start: the soft-update dialog and the donation sheet. */
@RunWith(RobolectricTestRunner::class)
class MainPromptsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests seed and remove this one document, keyed en, under the donation collection.
     */
    private val donation = FirebaseFirestore.getInstance().collection("donation").document("en")

    @Before
    fun start() = prepareAppStart()

    @After
    fun noPrompts() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf())
        donation.delete()
    }

    /**
     * True when at least one node carries exactly this text. It is used in waitUntil both to wait
     * for a prompt to appear and for it to go away.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aSoftUpdateShowsItsDialogAndSkipClosesItForThatVersion() {
        // A soft minimum of 150 with a force minimum of 100 is expected to give the optional
        // dialog, offering both Update and Skip.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MinimumSupportedVersionAndroidSoft" to 150, "MinimumSupportedVersionAndroidForce" to 100))
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { shown("Update available") }
        compose.onNodeWithText("Update").assertExists()

        compose.onNodeWithText("Skip").performClick()

        compose.waitUntil(5_000) { !shown("Update available") }
        // Skip records the soft version it dismissed under last_sofr_updated_code, and that stored
        // value is what ties the skip to version 150.
        assertEquals(150, PreferenceStore.instance!!.preferences.getInt("last_sofr_updated_code", 0))
    }

    @Test
    fun aDueDonationShowsItsSheetAndDonateOpensThePageAndCloses() {
        donation.set(Donation(title = "Keep the lectures free", testimonial = listOf(Testimonial(notes = "It helps", user = "Sudama"))))
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { shown("Keep the lectures free") }
        compose.onNodeWithText("Sudama").assertExists()

        compose.onNodeWithText("Donate here").performClick()

        // Donate here is expected to start an ACTION_VIEW intent, recorded on the application
        // shadow, and then to close the sheet.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        compose.waitUntil(5_000) { !shown("Keep the lectures free") }
    }
}
