/*
 * Validates the entered sign-up fields in a fixed order and, when all of them pass, asks
 * FirebaseAuth to create the account. Each failed check launches one snackbar alert in the given
 * scope and stops. The result of account creation goes to AuthTaskListener, along with the scope,
 * context, snackbar host and message strings.
 */
package app.signup

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import validation.InputValidation
import app.lecture.ui.AuthTaskListener
import android.content.Context
import android.text.TextUtils
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 * It reads the current values of the states each time it is invoked.
 */
class SignUpAction(
    private val scope: CoroutineScope,
    private val passwordState: MutableState<String>,
    private val reEnterPasswordState: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val passwordNotMatch: String,
    private val emailState: MutableState<String>,
    private val incorrectEmail: String,
    private val incorrectPassword: String,
    private val context: Context,
    private val verificationEmail: String,
    private val onComplete: () -> Unit,
    private val verificationEmailFail: String,
    private val signUpFailed: String,
): () -> Unit {
    override fun invoke() {
        // The password match is checked first, so a mismatched pair with a bad email shows only
        // the mismatch alert. The launch returns at once and does not wait for the snackbar.
        if (!TextUtils.equals(passwordState.value, reEnterPasswordState.value)) {
            scope.launch {
                passwordMismatchAlert(snackbarHostState, passwordNotMatch)
            }
            return
        }
        if (!InputValidation.isValidEmail(emailState.value)) {
            scope.launch {
                incorrectEmailAlert(snackbarHostState, incorrectEmail)
            }
            return
        }
        // Accepts only passwords of 7 or more characters. For example, "abcdef" (6 characters)
        // goes to the else branch, while "abcdefg" passes.
        if (passwordState.value.isNotEmpty() && passwordState.value.length > 6) {
            // The completion listener runs on a newly created single-thread executor, not on the
            // calling thread.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(
                emailState.value,
                passwordState.value
            ).addOnCompleteListener(
                Executors.newSingleThreadExecutor(),
                AuthTaskListener(
                    scope,
                    context,
                    snackbarHostState,
                    verificationEmail,
                    onComplete,
                    verificationEmailFail,
                    signUpFailed,
                )
            )
        } else {
            scope.launch {
                incorrectPasswordAlert(snackbarHostState, incorrectPassword)
            }
            return
        }
    }
}
