/*
 * Runs Google sign-in as a suspend function of a CoroutineScope: invoke asks Credential Manager
 * for a credential with the given request, checks that it is a Google ID token, and signs in to
 * Firebase with that token. Success calls onSignedIn from Firebase's completion listener. Every
 * failure path goes through fail, which resets the shared signingIn flag and shows failedMessage
 * in snackbarHostState. invoke returns once the Firebase call has started, not when it completes.
 */
package signin

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Gets a Google account through Credential Manager with [request], signs in to Firebase with its ID
 * token and calls [onSignedIn]; on failure clears [signingIn] and shows [failedMessage].
 */
class SignInJob(
    private val context: Context,
    private val request: GetCredentialRequest,
    private val onSignedIn: () -> Any?,
    private val scope: CoroutineScope,
    private val signingIn: MutableState<in Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val failedMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // Suspends until the user picks an account; a cancelled or empty pick arrives as a
            // GetCredentialException.
            val credential = CredentialManager.create(context).getCredential(context, request).credential
            if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                Log.e("SignInScreen", "Unexpected type of credential")
                fail()
                return
            }
            val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        onSignedIn()
                    } else {
                        Log.w("SignInScreen", "signInWithCredential:failure", task.exception)
                        // The listener is not a coroutine, so the suspending fail is launched in
                        // scope.
                        scope.launch { fail() }
                    }
                }
        } catch (e: GetCredentialException) {
            Log.e("SignInScreen", "Google sign-in failed", e)
            fail()
        }
    }

    private suspend fun fail() {
        // Cleared first because showSnackbar suspends until the snackbar is dismissed.
        signingIn.value = false
        snackbarHostState.showSnackbar(failedMessage)
    }
}
