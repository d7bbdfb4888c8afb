/*
 * Shows ExitConfirmation on its own and checks its two texts. It also checks that its back button
 * calls the lambda it was given.
 */
package com.melredex.bvks.stats

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.util3.ExitConfirmation
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    private val compose = createComposeRule()
    @get:Rule val host: TestRule = withComposeHost(compose)

    @Test
    fun showsItsTextAndGoesBack() {
        var back = false
        // back is set only by this lambda, so the last assertion shows the button reached it.
        compose.setContent { ExitConfirmation { back = true } }
        // substring = true: the node's text holds more than this run of characters.
        compose.onNodeWithText("Welcome to the lecture library.Srila Prabhupada", substring = true).assertExists()
        compose.onNodeWithText("Listen to, search and download lectures, and keep your own playlists.").assertExists()

        compose.onNodeWithContentDescription("Go back").performClick()
        assertTrue(back)
    }
}
