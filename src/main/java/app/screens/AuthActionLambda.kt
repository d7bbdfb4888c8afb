/*
 * A single no-argument click callback that runs one of three actions, chosen by the constructor
 * that built it. Variant 0 syncs confirmations and then signs out. Variant 1 submits a clicked
 * search suggestion. Variant 2 validates an email and sends a password reset. Every constructor
 * writes into the same untyped fields, and invoke casts them back to that constructor's parameter
 * types, so what a field means depends on variant. Variant 0 passes a SignOutAction as the last
 * argument to ConfirmationSync.syncConfirmations.
 */
package app.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.account.LogoutHandler
import app.auth.EmailRequiredSnackbarTask
import app.auth.InvalidEmailSnackbarTask
import app.lecture2.BaseLectureViewModel
import app.lecture2.StubPlaylistDetailViewModel
import app.sync.ConfirmationSync
import app.sync.UserSession
import app.sync.current
import app.sync.sessionKey
import app.sync.syncConfirmations
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthActionLambda : Function0<Unit> {

    /**
     * Every variant uses scope. The remaining fields change meaning with variant: state is the
     * dialog flag, the expanded flag or the email text; searchState is the process-running flag,
     * the search text or the snackbar host.
     */
    val scope: CoroutineScope
    /**
     * context holds a Context, the clicked item or the empty-email message; viewModel holds a view
     * model or the invalid-email message; onLogout holds a LogoutHandler, the deep-search flag or
     * the reset-success message.
     */
    val state: MutableState<*>
    val searchState: Any?
    val context: Any?
    val viewModel: Any?
    val onLogout: Any?
    val variant: Int



    /**
     * Builds variant 0, the sync-then-sign-out action.
     */
    constructor(
        syncConfirmationsDialog: MutableState<Boolean>,
        isProcessRunning: MutableState<Boolean>,
        context: Context,
        scope: CoroutineScope,
        viewModel: StubPlaylistDetailViewModel,
        onLogout: LogoutHandler
    ) {
        this.variant = 0
        this.scope = scope
        this.state = syncConfirmationsDialog
        this.searchState = isProcessRunning
        this.context = context
        this.viewModel = viewModel
        this.onLogout = onLogout
    }

    /**
     * Builds variant 1. item is the suggestion text that gets written into searchText.
     */
    constructor(  item: String,
                  scope: CoroutineScope,
                  baseViewModel: BaseLectureViewModel,
                  expanded: MutableState<Boolean>,
                  searchText: MutableState<String>,
                  deepSearchEnabled: MutableState<Boolean>
    ) {
        this.variant = 1
        this.scope = scope
        this.state = expanded
        this.searchState = searchText
        this.context = item
        this.viewModel = baseViewModel
        this.onLogout = deepSearchEnabled
    }

    /**
     * Builds variant 2. The three strings are only forwarded to the snackbar tasks and the
     * completion listener.
     */
    constructor(   scope: CoroutineScope,
                   email: MutableState<String>,
                   snackbarHostState: SnackbarHostState,
                   enterRegisteredEmailId: String,
                   validEmailId: String,
                   instructionToReset: String
    ) {
        this.variant = 2
        this.scope = scope
        this.state = email
        this.searchState = snackbarHostState
        this.context = enterRegisteredEmailId
        this.viewModel = validEmailId
        this.onLogout = instructionToReset
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                // These bare casts smart-cast the fields for the rest of the branch. If a field
                // holds another variant's type, the cast throws ClassCastException.
                state as MutableState<Boolean>
                searchState as MutableState<Boolean>
                context as Context
                viewModel as StubPlaylistDetailViewModel
                onLogout as LogoutHandler
                // The dialog closes and the running flag turns on before syncing. SignOutAction
                // sets the flag back to false when it runs.
                state.value = false
                searchState.value = true
                // UserSession.current!! throws if no session exists. The uid argument falls back
                // to an empty string when no Firebase user is signed in.
                ConfirmationSync.syncConfirmations(
                    "",
                    UserSession.current!!.sessionKey(),
                    FirebaseAuth.getInstance().currentUser?.uid ?: "",
                    SignOutAction(
                        context,
                        scope,
                        viewModel,
                        onLogout,
                        searchState,
                        1
                    )
                )
            }

            1 -> {
                val item = context as String
                viewModel as BaseLectureViewModel
                state as MutableState<Boolean>
                searchState as MutableState<String>
                onLogout as MutableState<Boolean>
                // The item is written into searchText before either call, so both I6.g_2.o and
                // onSearchSubmitted read the new text. I6.g_2.o also gets the deep-search flag's
                // current value.
                state.value = false
                searchState.value = item
                I6.g_2.o(scope, viewModel, searchState.value, onLogout.value)
                viewModel.onSearchSubmitted(searchState.value)
            }

            else -> {
                state as MutableState<String>
                searchState as SnackbarHostState
                context as String
                viewModel as String
                onLogout as String
                // The empty check runs first, so a blank field shows the required-email message
                // instead of the invalid one. The reset email is sent only after n4.e_2.I accepts
                // the address.
                if (state.value.isEmpty()) {
                    scope.launch(
                        block = EmailRequiredSnackbarTask(
                            searchState,
                            context,
                            null
                        )
                    )
                } else if (!n4.e_2.I(state.value)) {
                    scope.launch(
                        block = InvalidEmailSnackbarTask(
                            searchState,
                            viewModel,
                            null
                        )
                    )
                } else {
                    // The completion listener gets the scope, the snackbar host, the reset-success
                    // message and 3.
                    FirebaseAuth.getInstance().sendPasswordResetEmail(state.value)
                        .addOnCompleteListener(
                            B3.E0_2(
                                scope,
                                searchState,
                                onLogout,
                                context,
                                3
                            )
                        )
                }
            }
        }

    }
}
