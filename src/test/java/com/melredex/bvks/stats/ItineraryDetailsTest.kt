/*
 * Stores one itinerary stop in Firestore and shows ItineraryScreen with its view model. It then
 * checks that the stop's clickable info control reveals its description and contact number. The
 * stop is deleted after each test so that runs don't share it.
 */
package com.melredex.bvks.stats

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lecture2.ItineraryViewModel
import app.ui.screens.ItineraryScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.ContactPerson
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Period
import com.melredex.bvks.model.Venue
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class ItineraryDetailsTest {
    private val compose = createComposeRule()
    @get:Rule val host: TestRule = withComposeHost(compose)

    @After
    fun removeStop() { FirebaseFirestore.getInstance().collection("itinerary").document("d").delete() }

    @Test
    fun aCardsInfoShowsTheStopsDetails() {
        // 86_400_000 ms is one day: the stop starts a day from now and lasts one day.
        val start = System.currentTimeMillis() + 86_400_000L
        FirebaseFirestore.getInstance().collection("itinerary").document("d").set(ItineraryItem(
            title = mapOf("en" to "Temple visit"), description = mapOf("en" to "Evening kirtan and a talk"),
            period = Period(start, start + 86_400_000L), venue = Venue(mapOf("en" to "Main temple"), 19.0, 72.8),
            contactPerson = ContactPerson(mapOf("en" to "Organiser"), "+911234")))
        val vm = AppDeps().viewModel<ItineraryViewModel>()
        compose.setContent { ItineraryScreen(vm) {} }
        // The stop reaches the screen asynchronously, so the test waits up to 5 s for its title
        // before clicking.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Temple visit")).fetchSemanticsNodes().isNotEmpty() }

        // Finds the clickable node that has the title as a sibling; searching the unmerged tree
        // finds it apart from the card that holds both.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Temple visit")), useUnmergedTree = true).performClick()
        compose.onNodeWithText("Evening kirtan and a talk").assertExists()
        compose.onNodeWithText("+911234").assertExists()
    }
}
