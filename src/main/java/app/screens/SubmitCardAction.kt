package app.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.lecture.ui.AuthTaskListener
import app.lecture2.StubPlaylistDetailViewModel
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submit in the password account's deletion card: closes the card, re-authenticates [user] with the
 * typed password and, once that succeeds, deletes the account (AuthTaskListener kind 1); a failed
 * re-authentication shows [failedText]. An empty password shows [emptyText] and keeps the card open.
 */
class SubmitCardAction(
    private val snackbarHostState: SnackbarHostState,
    private val onLogout: () -> Unit,
    private val password: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val context: Context,
    private val user: FirebaseUser?,
    private val viewModel: StubPlaylistDetailViewModel,
    private val failedText: String,
    private val emptyText: String,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val user = user ?: return
        if (password.value.isEmpty()) {
            scope.launch { snackbarHostState.showSnackbar(emptyText) }
            return
        }
        showDialog.value = false
        user.reauthenticate(EmailAuthProvider.getCredential(user.email!!, password.value))
            .addOnCompleteListener(AuthTaskListener(user, scope, context, viewModel, onLogout, snackbarHostState, failedText))
        password.value = ""
    }
}
