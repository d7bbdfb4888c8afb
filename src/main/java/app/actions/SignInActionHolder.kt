package app.actions

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import signin.SignInJob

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
            SignInJob(context, request, onSignedIn, scope, signingIn, snackbarHostState, failedMessage, null)(this)
        }
    }
}
