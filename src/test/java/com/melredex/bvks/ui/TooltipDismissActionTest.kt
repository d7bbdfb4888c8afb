/*
 * Checks, for each kind from 0 through 5, that TooltipDismissAction hides the visible tooltip and
 * makes the next one visible. The file-level opt-in is needed because TooltipState is an
 * experimental Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melredex.bvks.ui

import app.screens.TooltipDismissAction
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipDismissActionTest {
    @Test
    fun eachKindDismissesTheTipAndShowsTheNext() {
        for (kind in 0..5) {
            val shown = TooltipState(initialIsVisible = true)
            val next = TooltipState()
            // The Unconfined scope runs the hide and show calls immediately, so both target states
            // are already set when they are asserted.
            TooltipDismissAction(shown, CoroutineScope(Dispatchers.Unconfined), next, kind)()
            assertFalse("kind $kind", shown.transition.targetState)
            assertTrue("kind $kind", next.transition.targetState)
        }
    }
}
