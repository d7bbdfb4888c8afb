package app.actions

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in screen's Google button: picks a Google account through Credential Manager, signs in to
 * Firebase with its ID token and calls [onSignedIn]; on failure shows [failedMessage]. [signingIn] is
 * true while it runs (the button is disabled meanwhile).
 */
class SignInActionHolder(
    private val serverClientId: String,
    private val scope: CoroutineScope,
    private val signingIn: MutableState<Boolean>,
    private val context: Context,
    private val onSignedIn: () -> Any?,
    private val snackbarHostState: SnackbarHostState,
    private val failedMessage: String,
) : () -> Unit {

    override fun invoke() {
        signingIn.value = true
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .build()
        val request = GetCredentialRequest(listOf(googleIdOption))
        scope.launch {
            try {
                val credential = CredentialManager.create(context).getCredential(context, request).credential
                if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    Log.e("SignInScreen", "Unexpected type of credential")
                    fail()
                    return@launch
                }
                val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            onSignedIn()
                        } else {
                            Log.w("SignInScreen", "signInWithCredential:failure", task.exception)
                            scope.launch { fail() }
                        }
                    }
            } catch (e: GetCredentialException) {
                Log.e("SignInScreen", "Google sign-in failed", e)
                fail()
            }
        }
    }

    private suspend fun fail() {
        signingIn.value = false
        snackbarHostState.showSnackbar(failedMessage)
    }
}
