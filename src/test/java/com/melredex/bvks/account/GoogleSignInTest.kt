/*
 * Drives SignInActionHolder under Robolectric, with a fake Google account set on
 * GoogleAccountProvider or left unset. It then checks the Firebase Auth user, the callback
 * counter, the in-progress flag and the snackbar message. Each tap signs out first so an earlier
 * user cannot satisfy the assertions, and teardown clears both the provider account and the auth
 * session so tests stay independent.
 */
package com.melredex.bvks.account

import app.actions.SignInActionHolder

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.playservices.GoogleAccountProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val signingIn = mutableStateOf(false)
    private val snackbar = SnackbarHostState()
    private var signedIn = 0

    @After
    fun signOut() {
        GoogleAccountProvider.account = null
        FirebaseAuth.getInstance().signOut()
    }

    private fun tapGoogleButton() {
        FirebaseAuth.getInstance().signOut()
        SignInActionHolder("client-id", scope, signingIn, activity, { signedIn++ }, snackbar, "Google sign-in failed.")()
        // The sign-in finishes asynchronously. Five rounds of sleeping 100 ms and draining the
        // main looper give background work time to post its results and run them on the main
        // thread before the assertions.
        repeat(5) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theGoogleAccountSignsIn() {
        GoogleAccountProvider.account = GoogleAccountProvider.Account("ann@gmail.com", "Ann")

        tapGoogleButton()

        assertEquals(1, signedIn)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ann@gmail.com", user.email)
        assertEquals("Ann", user.displayName)
    }

    @Test
    fun withoutAGoogleAccountTheFailureIsShown() {
        tapGoogleButton()

        assertEquals(0, signedIn)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // On failure the action must also reset the in-progress flag it was given, and show the
        // message passed in as its last argument.
        assertFalse(signingIn.value)
        assertEquals("Google sign-in failed.", snackbar.currentSnackbarData?.visuals?.message)
    }
}
