/*
 * Builds one of two click actions for account screens and runs it when invoked. The first
 * constructor sets mode 0 and fills the shared fields for confirming a logout or account deletion.
 * The second sets mode 1 and fills the same fields with email sign-in inputs and messages. invoke
 * switches on mode and casts each field back to the type its constructor stored, so a field only
 * makes sense with the mode that wrote it. Later work goes to LogoutResultCallback,
 * GoogleAccountDeletion, EmailSignInCompleteListener or a snackbar object, and onDone is passed
 * along to them.
 */
package app.screens

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.credentials.GetCredentialRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import login.ShowInvalidEmailSnackbar
import login.ShowInvalidPasswordSnackbar
import navigation.LogoutAction
import session.SessionService
import session.SessionStore
import session.getToken
import session.logout
import validation.InputValidation
import viewmodel.AccountViewModel

// Mode 0 confirms a logout or account deletion dialog; mode 1 signs in with email and password
class AccountActionLambda : () -> Unit {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 as the
     * sign-in branch.
     */
    val mode: Int
    /**
     * Holds a nullable FirebaseUser in mode 0 and a SoftwareKeyboardController in mode 1; invoke
     * casts it according to mode, so a mismatched pairing would fail with ClassCastException.
     */
    val userOrKeyboard: Any?
    val clientIdOrEmailError: String
    val scope: CoroutineScope
    val dialogOrEmailState: MutableState<*>
    val typeOrPasswordState: MutableState<*>
    val runningStateOrVerifyText: Any
    val context: Context
    val viewModelOrSignUpText: Any
    /**
     * In mode 0 this is the LogoutAction and is cast back to it before being handed on; in mode 1
     * it is the sign-in callback, passed on as is.
     */
    val onDone: () -> Any?
    val passwordDialogOrUnverifiedText: Any
    val snackbarHostState: SnackbarHostState
    val failureOrPasswordError: String

    /**
     * Mode 0 setup: the dialog, type and process flags are the caller's own MutableState objects,
     * so the writes in invoke are visible to whoever holds them.
     */
    constructor(
        user: FirebaseUser?,
        serverClientId: String,
        scope: CoroutineScope,
        confirmationsDialog: MutableState<Boolean>,
        dialogType: MutableState<String>,
        isProcessRunning: MutableState<Boolean>,
        context: Context,
        viewModel: AccountViewModel,
        onLogout: LogoutAction,
        passwordDialog: MutableState<Boolean>,
        snackbarHostState: SnackbarHostState,
        deleteFailureText: String,
    ) {
        mode = 0
        userOrKeyboard = user
        clientIdOrEmailError = serverClientId
        this.scope = scope
        dialogOrEmailState = confirmationsDialog
        typeOrPasswordState = dialogType
        runningStateOrVerifyText = isProcessRunning
        this.context = context
        viewModelOrSignUpText = viewModel
        onDone = onLogout
        passwordDialogOrUnverifiedText = passwordDialog
        this.snackbarHostState = snackbarHostState
        failureOrPasswordError = deleteFailureText
    }

    /**
     * Mode 1 setup: email and password are read from their states when invoke runs, not at
     * construction, so later edits are picked up.
     */
    constructor(
        scope: CoroutineScope,
        email: MutableState<String>,
        snackbarHostState: SnackbarHostState,
        incorrectEmail: String,
        password: MutableState<String>,
        incorrectPassword: String,
        context: Context,
        onSignedIn: () -> Any?,
        keyboardController: SoftwareKeyboardController,
        verifyEmailSent: String,
        emailNotVerified: String,
        signInFailedSignUp: String,
    ) {
        mode = 1
        this.scope = scope
        dialogOrEmailState = email
        this.snackbarHostState = snackbarHostState
        clientIdOrEmailError = incorrectEmail
        typeOrPasswordState = password
        failureOrPasswordError = incorrectPassword
        this.context = context
        onDone = onSignedIn
        userOrKeyboard = keyboardController
        runningStateOrVerifyText = verifyEmailSent
        passwordDialogOrUnverifiedText = emailNotVerified
        viewModelOrSignUpText = signInFailedSignUp
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val user = userOrKeyboard as FirebaseUser?
                val serverClientId = clientIdOrEmailError
                val confirmationsDialog = dialogOrEmailState as MutableState<Boolean>
                val dialogType = typeOrPasswordState as MutableState<String>
                val isProcessRunning = runningStateOrVerifyText as MutableState<Boolean>
                val viewModel = viewModelOrSignUpText as AccountViewModel
                val passwordDialog = passwordDialogOrUnverifiedText as MutableState<Boolean>
                val deleteFailureText = failureOrPasswordError

                // The confirmation dialog is closed first, whichever action was confirmed.
                confirmationsDialog.value = false
                // Only the exact text LOGOUT takes the logout path. Any other value, such as
                // DELETE, goes to the deletion path if user is non-null; otherwise it skips
                // straight to the reset below.
                if (dialogType.value as String? == "LOGOUT") {
                    isProcessRunning.value = true
                    // SessionStore.instance must already be set; otherwise the !! throws before
                    // the reset of dialogType below is reached.
                    val token = SessionStore.instance!!.getToken()
                    val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
                    SessionService.logout(
                        "",
                        token,
                        userId,
                        LogoutResultCallback(
                            context,
                            scope as CoroutineScope,
                            viewModel,
                            onDone as LogoutAction,
                            isProcessRunning,
                            0,
                        ),
                    )
                } else if (user != null) {
                    try {
                        // Providers are checked in order. The first password or google.com entry
                        // handles the request, and its break leaves the loop; any other provider
                        // is only logged and the search goes on.
                        for (userInfo in user.providerData) {
                            when (userInfo.providerId) {
                                "password" -> {
                                    Log.d("ProfileScreen", "User logged in with Email/Password")
                                    // Email/password accounts only raise the password dialog flag
                                    // here; this branch makes no deletion call.
                                    passwordDialog.value = true
                                    break
                                }
                                "google.com" -> {
                                    Log.d("ProfileScreen", "User logged in with Google")

                                    if (serverClientId.isNotEmpty()) {
                                        val googleLogInWithServer =
                                            T6.a_2(true, true, serverClientId)
                                        val listOf = U9.k.q1(arrayListOf(googleLogInWithServer))
                                        val credentialRequest = GetCredentialRequest(listOf)

                                        // The request, user, scope and messages all go into
                                        // GoogleAccountDeletion, which is passed to qa.G_2.D
                                        // together with scope.
                                        qa.G_2.D(
                                            scope,
                                            null,
                                            null,
                                            GoogleAccountDeletion(
                                                context,
                                                credentialRequest,
                                                user,
                                                scope as CoroutineScope,
                                                viewModel,
                                                onDone as LogoutAction,
                                                snackbarHostState,
                                                deleteFailureText,
                                                null,
                                            ),
                                            3,
                                        )
                                        break
                                    } else {
                                        // This throw is caught by the catch below, so an empty
                                        // client id ends in a logged error rather than a crash.
                                        throw IllegalArgumentException("serverClientId should not be empty")
                                    }
                                }

                                else -> {
                                    Log.d("ProfileScreen", "User logged in with: ${userInfo.providerId}")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while scanning providers or building the Google
                        // request is logged and swallowed, and dialogType is still reset
                        // afterwards.
                        Log.e(
                            "ProfileScreen",
                            "Failed to delete account ${e.message}"
                        )
                    }
                }
                // Reached by both mode-0 paths that finish normally, so a stale LOGOUT value does
                // not carry over to the next confirmation.
                dialogType.value = ""
            }

            else -> {
                val email = dialogOrEmailState
                val incorrectEmail = clientIdOrEmailError
                val password = typeOrPasswordState
                val incorrectPassword = failureOrPasswordError
                val verifyEmailSent = runningStateOrVerifyText as String
                val emailNotVerified = passwordDialogOrUnverifiedText as String
                val signInFailedSignUp = viewModelOrSignUpText as String

                // An invalid email shows its snackbar and stops there; the password is not checked
                // in that case.
                if (!InputValidation.isValidEmail(email.value as String)) {
                    qa.G_2.D(scope, null, null, ShowInvalidEmailSnackbar(snackbarHostState, incorrectEmail, null), 3)
                } else {
                    val value = password.value as String
                    // The password needs at least 7 characters: a 6-character value shows the
                    // password snackbar, and a 7-character value starts sign-in.
                    if (value.length > 0 && value.length > 6) {
                        val task = FirebaseAuth.getInstance()
                            .signInWithEmailAndPassword(email.value as String, password.value as String)
                        // A new single-thread executor is created for each attempt, so the
                        // completion listener runs on that executor's thread, not on the main
                        // thread.
                        val service = Executors.newSingleThreadExecutor()
                        task.addOnCompleteListener(
                            service,
                            EmailSignInCompleteListener(
                                context,
                                onDone,
                                userOrKeyboard as SoftwareKeyboardController,
                                scope as CoroutineScope,
                                snackbarHostState,
                                verifyEmailSent,
                                emailNotVerified,
                                signInFailedSignUp,
                            ),
                        )
                    } else {
                        qa.G_2.D(
                            scope,
                            null,
                            null,
                            ShowInvalidPasswordSnackbar(snackbarHostState, incorrectPassword, null),
                            3,
                        )
                    }
                }
            }
        }
    }
}
