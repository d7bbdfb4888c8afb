package app.screens

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The result of an e-mail sign-in. A verified address goes on to [onSignedIn]. An unverified one is
 * signed out again and sent a new verification link ([verifyEmailSent]; [emailNotVerified] if that
 * fails). A failed sign-in shows [signInFailedSignUp].
 */
class EmailSignInCompleteListener(
    private val context: Context,
    private val onSignedIn: () -> Any?,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val verifyEmailSent: String,
    private val emailNotVerified: String,
    private val signInFailedSignUp: String,
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        scope.launch { keyboardController?.hide() }
        if (!task.isSuccessful) {
            Log.w("SignInScreen", "signInWithEmail:failure", task.exception)
            scope.launch { snackbarHostState.showSnackbar(signInFailedSignUp) }
            return
        }
        val user = task.result.user!!
        if (user.isEmailVerified) {
            Log.d("SignInScreen", "signInWithEmail:success")
            scope.launch { onSignedIn() }
            return
        }
        user.sendEmailVerification().addOnCompleteListener { sent ->
            FirebaseAuth.getInstance().signOut()
            scope.launch { snackbarHostState.showSnackbar(if (sent.isSuccessful) verifyEmailSent else emailNotVerified) }
        }
    }
}
