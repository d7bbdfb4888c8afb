/*
 * Renders the settings ScreenContent inside a bare ComponentActivity and taps the Hindi entry. It
 * checks that the choice reaches the stored preference and the activity's resource locale, and
 * that it causes a restart that finishes the activity and starts MainActivity.
 */
package com.melredex.bvks.account

import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dialog.ScreenContent
import app.player.PreferenceStore
import com.melredex.bvks.ui.activities.MainActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun pickingALanguageOnTheSettingsPageSwitchesTheAppToIt() {
        val activity = compose.activity
        // The store is installed as the shared instance with English set first, so a stored value
        // of hi can only come from the tap.
        PreferenceStore.instance = PreferenceStore(activity.application).apply { setLanguage("en") }
        compose.setContent { ScreenContent(MainScope(), activity, {}, SnackbarHostState()).Content() }

        compose.onNodeWithText("Hindi").performClick()

        assertEquals("hi", PreferenceStore.instance!!.getLanguage())
        assertEquals("hi", activity.resources.configuration.locales[0].language)
        assertTrue(activity.isFinishing)
        // nextStartedActivity removes the recorded intent as it returns it, so this check can read
        // it only once.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
