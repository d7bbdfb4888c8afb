/*
 * Runs TogglePlayCoroutine once and checks two things: the playing state flips from true to false,
 * and the snackbar host shows the message for the new state.
 */
package com.melredex.bvks.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.screens.TogglePlayCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TogglePlayCoroutineTest {
    @Test
    fun flipsThePlayStateAndAnnouncesTheNewOne() {
        val snackbars = SnackbarHostState()
        val playing = mutableStateOf(true)
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            TogglePlayCoroutine(snackbars, "Playing", "Stopped", playing)()
        }
        assertEquals(false, playing.value)
        assertEquals("Stopped", snackbars.currentSnackbarData?.visuals?.message)
        // Dismissing lets the suspended coroutine resume and finish.
        snackbars.currentSnackbarData?.dismiss()
    }
}
