/*
 * Writes itinerary stops into the "itinerary" Firestore collection and builds ItineraryViewModel
 * from AppDeps. It then renders ItineraryScreen and checks both the list and the map's markers.
 * Stops are placed relative to the current time, so the test checks which stops show and in what
 * order, not fixed dates. Map markers are located by a Text semantics value equal to their date
 * range, with " ●" added while their info window is open.
 */
package com.melredex.bvks.ui

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.download.formatDateRange
import app.lecture2.ItineraryViewModel
import app.ui.screens.ItineraryScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Period
import com.melredex.bvks.model.Venue
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItineraryScreenTest {
    private val compose = createComposeRule()
    /**
     * The outer rule registers ComponentActivity in the shadow package manager before the compose
     * rule, which is chained inside it, launches its activity. Reversing the chain would launch
     * before registration.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L
    /**
     * Captured once per test instance, so all three stops share the same reference time.
     */
    private val now = System.currentTimeMillis()

    /**
     * Writes a stop lasting exactly one day, with the given latitude and a fixed longitude. It
     * returns the period so the test can compute that stop's expected marker text. The write is
     * not awaited; the test waits on the screen instead.
     */
    private fun stop(id: String, title: String, start: Long, lat: Double): Period {
        val period = Period(start, start + day)
        FirebaseFirestore.getInstance().collection("itinerary").document(id)
            .set(ItineraryItem(title = mapOf("en" to title), period = period, venue = Venue(latitude = lat, longitude = 72.8)))
        return period
    }

    /** The stand-in's collections outlive a test: the other itinerary tests don't see these stops. */
    @After
    fun removeStops() = listOf("a", "b", "c").forEach { FirebaseFirestore.getInstance().collection("itinerary").document(it).delete() }

    /**
     * Formats the period the same way the markers do, so the expected strings follow that
     * function's output.
     */
    private fun range(period: Period) = formatDateRange(Pair(period.startDate, period.endDate))

    /** The map's line for a marker: its title, with " ●" while its info window is open. */
    private fun marker(text: String) = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(text))))

    @Test
    fun listsTheComingStopsInDateOrderAndKeepsTheMapInStep() {
        // The stops are written out of date order (b before c). The past stop runs from three days
        // ago to two days ago, the next from tomorrow, and the later from five days ahead.
        val past = stop("a", "Past stop", now - 3 * day, 10.0)
        val later = stop("b", "Later stop", now + 5 * day, 20.0)
        val next = stop("c", "Next stop", now + day, 19.0)
        val vm = AppDeps().viewModel<ItineraryViewModel>()

        compose.setContent { ItineraryScreen(vm) {} }
        // Waits up to 5 seconds for the stored stops to reach the view model and the screen.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Next stop")).fetchSemanticsNodes().isNotEmpty() }

        // A stop that has already ended is left out of both the map and the list.
        marker(range(past)).assertDoesNotExist()
        compose.onNodeWithText("Past stop").assertDoesNotExist()
        // The next stop's marker is drawn above the later one's, proving date order rather than
        // write order.
        assertTrue(marker(range(next)).fetchSemanticsNode().boundsInRoot.top < marker(range(later)).fetchSemanticsNode().boundsInRoot.top)

        // Tapping a list row opens that stop's info window on the map.
        compose.onNodeWithText("Next stop").performClick()
        marker(range(next) + " ●").assertExists()

        // Tapping another marker moves the open window. Only the later stop's marker carries " ●",
        // and the next stop's marker is back to its plain range.
        marker(range(later)).performClick()
        marker(range(later) + " ●").assertExists()
        marker(range(next)).assertExists()
        compose.onNodeWithText("Later stop").assertExists()
    }
}
