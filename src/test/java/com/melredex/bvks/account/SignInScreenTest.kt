/*
 * Tests the email form of SignInActivity: a successful sign-in, the messages for a wrong password
 * and a malformed email, and the forgot-password flow. openForm opens the email form and fills it.
 * waitForText polls the semantics tree for a substring, because the messages appear asynchronously
 * and may sit inside longer text. Every test ends signed out through signedOutAfter, and
 * WorkManager and PreferenceStore are prepared only in the test that reaches the main screen.
 */
package com.melredex.bvks.account

import org.junit.rules.TestRule
import testing.signedOutAfter
import testing.verifiedAccount
import testing.initWorkManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.work.WorkManager
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.ui.activities.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    val rule = createAndroidComposeRule<SignInActivity>()
    @get:Rule val rules: TestRule = signedOutAfter(rule)
    private val auth = FirebaseAuth.getInstance()

    private fun openForm(email: String, password: String = "") {
        rule.onNodeWithText("Sign in with email").performClick()
        rule.onNodeWithText("Email").performTextInput(email)
        // An empty password leaves the field untouched, which the forgot-password test relies on.
        if (password.isNotEmpty()) rule.onNodeWithText("Password").performTextInput(password)
    }

    private fun waitForText(text: String) = rule.waitUntil(5000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aVerifiedAccountSignsInRequestsAFullSyncAndOpensTheMainScreen() {
        initWorkManager(rule.activity)
        PreferenceStore.instance = PreferenceStore(rule.activity.application)
        verifiedAccount("sita@example.com", "secret123")

        openForm("sita@example.com", "secret123")
        rule.onNodeWithText("Submit").performClick()

        rule.waitUntil(5000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        assertTrue(rule.activity.isFinishing)
        assertEquals("sita@example.com", auth.currentUser!!.email)
        assertEquals(MainActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component!!.className)
        // Exactly one unique work named BvksSyncWork is expected: the full sync requested on
        // sign-in.
        assertEquals(1, WorkManager.getInstance(rule.activity).getWorkInfosForUniqueWork("BvksSyncWork").get().size)
    }

    @Test
    fun aWrongPasswordIsToldToSignUp() {
        verifiedAccount("rama@example.com", "secret123")

        // The account exists, so only the password is wrong, yet the expected message still
        // suggests signing up.
        openForm("rama@example.com", "wrong-password")
        rule.onNodeWithText("Submit").performClick()

        waitForText("Sign-in failed. If you are new, please sign up.")
        assertNull(auth.currentUser)
    }

    @Test
    fun aBadEmailIsToldBeforeFirebaseIsAsked() {
        verifiedAccount("bharata@example.com", "secret123")

        // An address without a domain suffix must be rejected locally, and no user is signed in
        // even though the password is right.
        openForm("bharata@example", "secret123")
        rule.onNodeWithText("Submit").performClick()

        waitForText("Please enter a valid email address.")
        assertNull(auth.currentUser)
    }

    @Test
    fun forgotPasswordNeedsARegisteredEmailAndThenSendsTheReset() {
        // With no email typed, Forgot password must first ask for one.
        openForm("")
        rule.onNodeWithText("Forgot password?").performClick()
        waitForText("Please enter your registered email id.")

        verifiedAccount("lakshmana@example.com", "secret123")
        rule.onNodeWithText("Email").performTextInput("lakshmana@example.com")
        rule.onNodeWithText("Forgot password?").performClick()

        waitForText("Instructions to reset your password")
        // sentEmails lists mail sent through the test's FirebaseAuth. The latest one to this
        // address must be a password reset.
        assertEquals(FirebaseAuth.SentEmail.Kind.PASSWORD_RESET, auth.sentEmails.last { it.to == "lakshmana@example.com" }.kind)
    }
}
