/*
 * Hosts the sign-in entry inside a NavHost whose only destination is registered through i0.p with
 * SignInEntry.content. It then signs in a verified account through the email form. Success is
 * judged by the Firebase user and by the host activity finishing and starting MainActivity.
 * WorkManager and the shared PreferenceStore are set up before composing.
 */
package com.melredex.bvks.account

import testing.initWorkManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.datastore.preferences.protobuf.i0
import app.lecture.ui.SignInEntry
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.signedOutAfter
import testing.verifiedAccount
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class SignInRouteTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * signedOutAfter wraps the compose host rule so the auth session is cleared when each test
     * ends.
     */
    @get:Rule val rules: TestRule = signedOutAfter(withComposeHost(compose))
    private val auth = FirebaseAuth.getInstance()

    @Test
    fun theSignInRouteSignsInWithEmailAndOpensTheMainScreen() {
        val activity = compose.activity
        initWorkManager(activity)
        PreferenceStore.instance = PreferenceStore(activity.application)
        verifiedAccount("urmila@example.com", "secret123")
        compose.setContent {
            NavHost(rememberNavController(), "signin") { i0.p(this, "signin", null, SignInEntry.content, 254) }
        }

        compose.onNodeWithText("Sign in with email").performClick()
        compose.onNodeWithText("Email").performTextInput("urmila@example.com")
        compose.onNodeWithText("Password").performTextInput("secret123")
        compose.onNodeWithText("Submit").performClick()

        // Waits for a recorded start intent. peekNextStartedActivity leaves it in place for the
        // className check below, which removes it.
        compose.waitUntil(5000) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("urmila@example.com", auth.currentUser!!.email)
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
