/*
 * Checks that the language action built from the view model factory empties the playback queue and
 * stores the chosen language. It also checks that the action finishes the activity and starts
 * MainActivity again.
 */
package com.melredex.bvks.account

import androidx.activity.ComponentActivity
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.lecture2.LanguageViewModel
import com.melredex.bvks.viewmodels.lecture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.compose.lambdas.LambdaAction

@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {
    @Test
    fun theLanguageViewModelFromTheFactoryEmptiesTheQueueAndSwitchesTheLanguage() {
        val deps = AppDeps()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The queue starts with one lecture so that its emptying can be seen.
        deps.player.playlistState.value = listOf(lecture(1))

        LambdaAction(deps.viewModel<LanguageViewModel>(), activity, 13)("bn")

        assertEquals(emptyList<Any>(), deps.player.playlistState.value)
        assertEquals("bn", deps.store.getLanguage())
        // Finishing together with the started MainActivity intent shows that the activity is
        // restarted for the new language.
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
