/*
 * Shows the streak dialog built by DialogLambda over a PlaylistViewModel with preset streak
 * values. It checks the dialog's two lines and its Statistics button.
 */
package com.melredex.bvks.stats

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lecture2.PlaylistViewModel
import app.screens.DialogLambda
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class StreakDialogTest {
    private val compose = createComposeRule()
    @get:Rule val host: TestRule = withComposeHost(compose)

    @Test
    fun showsTheStreaksAndOpensTheStatistics() {
        val vm = AppDeps().viewModel<PlaylistViewModel>()
        // The streak states are set directly before composition, so the texts read 3 and 9 days.
        vm._streakState.value = 3
        vm._bestStreakState.value = 9
        var closed = 0
        var opened = 0
        val dialog = DialogLambda(vm, 0L, { closed++ }, { opened++ }, 0)
        compose.setContent { dialog() }

        compose.onNodeWithText("Current streak: 3 days").assertExists()
        compose.onNodeWithText("Best streak: 9 days").assertExists()
        compose.onNodeWithText("Statistics").performClick()
        // The one click calls both the first callback and the second, once each.
        assertEquals(1 to 1, closed to opened)
    }
}
