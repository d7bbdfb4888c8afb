/*
 * Checks that the donation sheet's testimonial changes on a timer, with the test clock under
 * manual control. The first testimonial is shown at the start; after just over three seconds the
 * one from the given list is shown instead. TestimonialRotation and TestimonialContent share the
 * shown state.
 */
package com.melredex.bvks.account

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.lecture.ui.TestimonialContent
import app.lecture.ui.TestimonialRotation
import com.melredex.bvks.model.Testimonial
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class DonationTestimonialTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun theSheetsTestimonialTurnsToAnotherEveryThreeSeconds() {
        val testimonials = listOf(Testimonial(notes = "It helps", user = "Sudama"))
        // With auto-advance off, time moves only through advanceTimeBy, so the first testimonial
        // is still shown at the first check.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            val shown = remember { mutableStateOf(Testimonial(notes = "First", user = "Kuchela")) }
            Z.e_2.g(currentComposer, TestimonialRotation(testimonials, shown, null), true)
            TestimonialContent(shown, 0)(currentComposer, 0)
        }
        compose.onNodeWithText("Kuchela").assertExists()

        // 3100 ms passes the three-second mark with a margin for the frame that recomposes.
        compose.mainClock.advanceTimeBy(3100)

        compose.onNodeWithText("Sudama").assertExists()
    }
}
