/*
 * Checks under Robolectric what ItineraryActions does with one fixed itinerary item, either
 * opening its venue or dialling its contact. Each test first uses handles to register fake handler
 * activities in the shadow package manager. It then builds ItineraryActions, invokes it, and reads
 * the activity's next started intent or the latest toast. The venue tests pass the activity first,
 * and the call test passes the item first.
 */
package com.melredex.bvks.ui

import app.screens.ItineraryActions
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import app.download.formatDateRange
import com.melredex.bvks.model.ContactPerson
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Period
import com.melredex.bvks.model.Venue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.activity.ComponentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ItineraryActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so each test builds the activity on first use. ComponentActivity is registered with
     * the shadow package manager before it is built and set up.
     */
    private val activity by lazy {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }
    /**
     * The item's coordinates 19.1 and 72.8 appear in both map URIs. Its phone number includes
     * spaces and a hyphen, which the dial test checks are stripped.
     */
    private val item = ItineraryItem(
        period = Period(1_700_000_000_000, 1_700_200_000_000),
        venue = Venue(latitude = 19.1, longitude = 72.8),
        contactPerson = ContactPerson(phoneNumber = "+91 22-555 0101"),
    )

    /**
     * Registers an activity named "<package>.Main" with an ACTION_VIEW filter for one data scheme
     * and CATEGORY_DEFAULT, the category implicit activity starts match against. Only intents with
     * that scheme then resolve to the package. For example, "geo" for the maps package.
     */
    private fun handles(packageName: String, scheme: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun opensTheVenueInTheMapsApp() {
        handles("com.google.android.apps.maps", "geo")
        ItineraryActions(activity, item).invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.apps.maps", started.`package`)
        // The expected label is the item's date range in URL-encoded form, built with the same
        // formatDateRange. This keeps the assertion independent of how that function formats
        // dates.
        assertEquals("geo:0,0?q=19.1,72.8(${Uri.encode(formatDateRange(1_700_000_000_000L to 1_700_200_000_000L))})", started.dataString)
    }

    @Test
    fun withoutTheMapsAppABrowserShowsTheVenue() {
        // Only an https handler exists, so the geo intent finds no activity and the web search URL
        // for the same coordinates is started instead.
        handles("org.example.browser", "https")
        ItineraryActions(activity, item).invoke()
        assertEquals("https://www.google.com/maps/search/?api=1&query=19.1,72.8", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withNeitherAToastSaysNoAppCanOpenIt() {
        // No handler is registered for either scheme, so no activity starts and only the toast is
        // shown.
        ItineraryActions(activity, item).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("No app available to open this.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callingTheContactDialsTheDigits() {
        // No handler is registered for tel, yet ACTION_DIAL is still recorded as started. The plus
        // sign and digits are kept, and spaces and hyphens are dropped: "+91 22-555 0101" becomes
        // "+91225550101".
        ItineraryActions(item, activity).invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:+91225550101", started.dataString)
    }
}
