/*
 * Reauthenticates the given FirebaseUser with a Google ID token obtained through the credential
 * request, then leaves the outcome to AuthTaskListener. At label 0, invokeSuspend passes
 * verticalAlignment to the o call of I4.a_2 and may suspend. The GetCredentialResponse it yields
 * is checked for a CustomCredential of the Google ID token type. A match becomes a
 * GoogleAuthProvider credential and a reauthenticate task, whose completion listener gets the
 * user, scope, context, view model, navigation action, snackbar and message. Other credentials are
 * logged and showRationale is shown through a reauth coroutine, and exceptions inside the try are
 * logged.
 */
package app.screens

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.lecture.ui.AuthTaskListener
import app.lecture2.AccountViewModel
// The profile page hands its onLogout callback (a ScreenAction) here under this name.
import actions.ScreenAction as MainActivityNavigationLambda
import L1.a
import L1.b
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * create copies every constructor value into a new instance with the new continuation, so each run
 * starts with the same inputs.
 */
class DeleteAccountCoroutine(
    androidContext: Context,
    verticalAlignment: GetCredentialRequest,
    method: FirebaseUser,
    locationCallback: CoroutineScope,
    startYear: AccountViewModel,
    locationRequest: MainActivityNavigationLambda,
    pageIndex: SnackbarHostState,
    showRationale: String,
    totalRounds: Continuation<Any?>?
) : Z9.i_2(2, totalRounds), ga.e_2 {

    @JvmField var label: Int = 0
    @JvmField val androidContext: Context = androidContext
    @JvmField val verticalAlignment: GetCredentialRequest = verticalAlignment
    @JvmField val method: FirebaseUser = method
    @JvmField val locationCallback: CoroutineScope = locationCallback
    @JvmField val startYear: AccountViewModel = startYear
    /**
     * Stored as ga.a_2 although the constructor only accepts MainActivityNavigationLambda, so the
     * casts back in create and for AuthTaskListener cannot fail.
     */
    @JvmField val locationRequest: ga.a_2 = locationRequest
    @JvmField val pageIndex: SnackbarHostState = pageIndex
    @JvmField val showRationale: String = showRationale

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, d_: Continuation<*>): Continuation<Unit> {
        val scope = this.locationCallback as CoroutineScope
        val navigation = this.locationRequest as MainActivityNavigationLambda
        return DeleteAccountCoroutine(
            androidContext, verticalAlignment, method, scope, startYear, navigation, pageIndex, showRationale, d_ as Continuation<Any?>
        )
    }

    /**
     * Each call builds a new instance through create and starts it at label 0 with a successful
     * Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as DeleteAccountCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // On resumption this holds the value delivered for the suspended o call; on a first run it
        // is the Unit from invoke and is replaced below.
        var result: Any? = o.getOrNull()
        val context = androidContext
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        // Only labels 0 and 1 exist, and any other value throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // On a first run a delivered failure is rethrown here, outside the try, so the catch
            // below does not log it.
            o.getOrThrow()
        }
        try {
            if (currentLabel != 0) {
                // On resumption a failed credential request is rethrown inside the try and ends in
                // the catch.
                o.getOrThrow()
            } else {
                val credentialManager = I4.a_2(15)
                val request = verticalAlignment
                // label is set before the call, so a later resume skips straight to reading the
                // response.
                label = 1
                result = credentialManager.o(context, request, this)
                if (result === suspended) {
                    return suspended
                }
            }
            // A result that is not a GetCredentialResponse makes this cast throw, and the catch
            // logs it.
            val credential = (result as GetCredentialResponse).a
            val isCustomCredential = credential is CustomCredential
            val scope = this.locationCallback
            val message = showRationale
            val snackbarHost = pageIndex
            // The two fallback paths differ only in tag and coroutine: a custom credential of
            // another type logs under ProfileScreen and uses ReauthProfileCoroutine, while any
            // other credential logs under SignInScreen and uses ReauthSignInCoroutine; both get
            // the same snackbar and message.
            if (isCustomCredential) {
                if ((credential.a as String?) ==
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                ) {
                    // Reauthenticate the current user with the returned Google ID token
                    val authCredential: AuthCredential = GoogleAuthProvider.getCredential(
                        GoogleIdTokenCredential.createFrom(credential.b as Bundle).idToken,
                        null
                    )
                    // reauthenticate returns a Task that is not awaited: its outcome is handled
                    // only by AuthTaskListener, and this coroutine returns Unit at once.
                    val task: Task<Void> = this.method.reauthenticate(authCredential)
                    task.addOnCompleteListener(
                        AuthTaskListener(
                            this.method, scope as CoroutineScope, androidContext, startYear,
                            this.locationRequest as MainActivityNavigationLambda, pageIndex, showRationale
                        )
                    )
                    return Unit
                }
                Log.e("ProfileScreen", "Unexpected type of credential")
                // ReauthProfileCoroutine is handed with the stored scope to qa.G_2.D, and the
                // coroutine then ends without waiting for it.
                qa.G_2.D(scope, null, null, ReauthProfileCoroutine(snackbarHost, message, null), 3)
                return Unit
            }
            Log.e("SignInScreen", "Unexpected type of credential")
            qa.G_2.D(scope, null, null, ReauthSignInCoroutine(snackbarHost, message, null), 3)
        } catch (e: Exception) {
            // The message passed on is e.message, which can be null, and the coroutine still
            // returns Unit after logging.
            androidx.fragment.app.v_2.A("Failed to delete account ", e.message, "ProfileScreen")
        }
        return Unit
    }
}
