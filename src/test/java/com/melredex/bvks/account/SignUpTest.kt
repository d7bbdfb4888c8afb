/*
 * Fills in the SignUpActivity form and checks the outcome. A valid sign-up leads to a verification
 * mail and the activity finishing, while mismatched passwords and a malformed email each show
 * their own message. waitForText matches substrings, because a message can be longer than the text
 * checked.
 */
package com.melredex.bvks.account

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.ui.activities.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val rule = createAndroidComposeRule<SignUpActivity>()

    private fun signUp(email: String, password: String, again: String) {
        rule.onNodeWithText("Email").performTextInput(email)
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithText("Re-enter password").performTextInput(again)
        rule.onNodeWithText("Sign up").performClick()
    }

    private fun waitForText(text: String) = rule.waitUntil(5000) {
        rule.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aNewUserSignsUpAndIsSentTheVerificationMail() {
        signUp("new.user@example.com", "secret123", "secret123")

        waitForText("A verification email was sent")
        // single fails if no mail, or more than one, went to this address.
        val mail = FirebaseAuth.getInstance().sentEmails.single { it.to == "new.user@example.com" }
        assertEquals(FirebaseAuth.SentEmail.Kind.VERIFY_EMAIL, mail.kind)
        rule.waitUntil(5000) { rule.activity.isFinishing }
    }

    @Test
    fun mismatchedPasswordsAreToldFirst() {
        // The email is also invalid here, yet the mismatch message is expected, so the password
        // check must come first.
        signUp("not-an-email", "secret123", "secret124")
        waitForText("Passwords do not match.")
    }

    @Test
    fun aBadEmailIsRefusedBeforeFirebaseIsAsked() {
        signUp("not-an-email", "secret123", "secret123")
        waitForText("Please enter a valid email address.")
        // Nothing may have been sent to the rejected address, consistent with the check running
        // before Firebase is called.
        assertTrue(FirebaseAuth.getInstance().sentEmails.none { it.to == "not-an-email" })
    }
}
