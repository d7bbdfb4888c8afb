/*
 * Renders the update dialog from DialogContentLambda inside the app theme and checks its title,
 * its message and both of its buttons.
 */
package com.melredex.bvks.ui

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import app.screens.DialogContentLambda
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogContentLambdaTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun showsTheUpdateDialogAndReachesItsButtons() {
        // Records which callback ran, in order.
        val clicks = mutableListOf<String>()
        compose.setContent {
            theme.AppTheme(false, false) {
                // Called with the current composer, so the dialog draws inside the theme's
                // content.
                DialogContentLambda({ clicks += "update" }, { clicks += "later" }, 1)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        compose.onNodeWithText("Update available").assertExists()
        compose.onNodeWithText("A new version of the app is available.").assertExists()
        compose.onNodeWithText("Update").performClick()
        // The callbacks only record their names, so the dialog is still there for the second
        // click.
        compose.onNodeWithText("Later").performClick()
        assertEquals(listOf("update", "later"), clicks)
    }
}
