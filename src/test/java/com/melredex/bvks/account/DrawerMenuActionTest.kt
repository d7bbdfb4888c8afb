/*
 * Checks three drawer menu actions against a Robolectric activity. Sharing closes the drawer and
 * starts a chooser carrying the Play Store link. Review records in preferences that it was
 * prompted and opens the store's market link. Donate opens the donation link stored in preferences
 * and closes the drawer. Each action is invoked directly and its effect is read from the
 * activity's next started intent.
 */
package com.melredex.bvks.account

import app.lecture.ui.DrawerMenuAction

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.player.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerMenuActionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Counts the drawer closes that the action requests through its callback.
     */
    private var closed = 0

    @Before
    fun store() {
        // A store on the test application is installed before each test; the tests seed and read
        // preferences through instance.
        PreferenceStore.instance = PreferenceStore(app)
    }

    /**
     * nextStartedActivity takes the oldest intent not yet checked, so each call returns the next
     * start.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun shareTheAppClosesTheDrawerAndOffersTheStoreLink() {
        DrawerMenuAction({ closed++ }, activity, 0)()

        val chooser = started()
        assertEquals(1, closed)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.melredex.bvks", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun reviewIsRememberedAsPromptedAndOpensTheStore() {
        DrawerMenuAction({ closed++ }, activity, 6)()

        assertTrue(PreferenceStore.instance!!.preferences.getBoolean("review_prompted", false))
        assertEquals("market://details?id=com.melredex.bvks", started().dataString)
    }

    @Test
    fun donateOpensTheStoredDonationLink() {
        // The link is stored before the action runs, since the action reads it when invoked.
        PreferenceStore.instance!!.preferences.edit().putString("donation_url", "https://give.example/bvks").apply()

        // This constructor takes the activity first and the close callback last.
        DrawerMenuAction(activity) { closed++ }()

        assertEquals("https://give.example/bvks", started().dataString)
        assertEquals(1, closed)
    }
}
