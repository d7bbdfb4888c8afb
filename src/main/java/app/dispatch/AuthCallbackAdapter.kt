package app.dispatch

import android.app.Application
import android.content.Context
/* Library internals (imports of the library parts below), out of the build:
import android.os.CancellationSignal
*/
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
/* Library internals (imports of the library parts below), out of the build:
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.f_2
import androidx.fragment.app.g_2
import androidx.fragment.app.l_2
import androidx.fragment.app.y0_2
import authmodel.FlowParams
import authmodel.Outcome
import authutil.AnonymousUpgradeChecker
import authutil.EmailLinkStore
import callbacks.TaskCallback
import com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.FirebaseUiUserCollisionException
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.tasks.Continuation
*/
import com.google.android.gms.tasks.OnCompleteListener
/* Library internals (imports of the library parts below), out of the build:
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
*/
import com.google.android.gms.tasks.Task
/* Library internals (imports of the library parts below), out of the build:
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.Timestamp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.sessions.i_2
import compat.CancelListener
*/
import kotlinx.coroutines.CoroutineScope
import coroutines.Launcher
/* Library internals (imports of the library parts below), out of the build:
import credentials.CredentialCallback
import email.ProviderResponseHandler
import email.SendLinkHandler
import email.SignInLinkHandler
import futures.FutureUtils
import idp.ProfileMergeStep
import idp.ProviderSignInHandler
import idpbuilder.ResponseBuilder
import media.MediaEntry
*/
import passwordreset.ShowEmailPrompt
import passwordreset.ShowResetInstructions
/* Library internals (imports of the library parts below), out of the build:
import providers.ProviderLookup
import response.IdentityResponse
*/
import androidx.compose.material3.SnackbarHostState
/* Library internals (imports of the library parts below), out of the build:
import viewmodel.SignInViewModel
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
*/

/**
 * Callback object shared by several auth, Firestore, media and fragment call sites.
 *
 * [kind] selects the branch in the callbacks that serve more than one site;
 * [owner] and [arg1]..[arg3] hold the values captured for that site.
 */
class AuthCallbackAdapter(
    @JvmField val owner: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int
) : OnCompleteListener<Any?> {
    /* Library internals (the Guava, FirebaseUI, androidx.fragment and Firestore interfaces of the library parts below), out of the build:
) : AsyncFunction<Any?, Any?>,
    OnFailureListener,
    CancelListener,
    OnCompleteListener<Any?>,
    Listener<Any?>,
    Supplier<Any?>,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?> {
    */

/* Library internals (Media3 MediaLibrarySessionImpl notify-children step, Firestore LocalStore supplier), out of the build:
    // ── AsyncFunction ──

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val status = input as StatusResult
        if (status.resultCode == 0) {
            val value = status.value
            if (value != null) {
                val browsable = (value as MediaEntry).metadata.browsable
                if (browsable == true) {
                    val browser = owner as MediaBrowserRequest
                    // Legacy browsers (version 0) are not notified
                    if (browser.controllerVersion != 0) {
                        val session = arg1 as LibrarySession
                        val parentId = arg2 as String?
                        if (TextUtils.isEmpty(parentId)) {
                            // An empty or null parent id is rejected before any controller is
                            // chosen.
                            throw IllegalArgumentException()
                        }
                        val impl = session.impl
                        var target: MediaBrowserRequest? = browser
                        // A notification controller is replaced by the system UI controller, if there is one
                        if (!impl.notificationControllerConnected || !impl.isNotificationController(browser) ||
                            impl.systemUiController().also { target = it } != null
                        ) {
                            // If the browser is the connected notification controller and there is
                            // no system UI controller, nothing is dispatched.
                            impl.dispatchToController(target, DispatchTask(impl, parentId, arg3 as BrowseParams?, 2))
                        }
                    }
                    // Success is returned whether or not a controller was notified, including for
                    // version-0 browsers.
                    return FutureUtils.immediate(StatusResult(0, SystemClock.elapsedRealtime(), null, null, null, 1))
                }
            }
        }
        val code = status.resultCode
        // A zero code that reaches this point had a null or non-browsable value, so it is reported
        // as -3. Non-zero codes pass through unchanged.
        return FutureUtils.immediate(StatusResult.fromCode(if (code == 0) -3 else code))
    }

    override fun get(): Any? {
        val keys = arg1 as HashSet<*>?
        return LocalStore.d(owner as LocalStore?, keys, arg2 as List<*>?, arg3 as Timestamp?)
    }
    */

/* Library internals (androidx.fragment animation cancel listener), out of the build:
    // ── CancelListener ──

    override fun onCancel() {
        val controller = arg1 as l_2
        val animationInfo: g_2 = arg2 as f_2
        val operation = arg3 as y0_2
        val view = owner as View
        // The animation is cleared before the view transition ends.
        view.clearAnimation()
        controller.a.endViewTransition(view)
        animationInfo.a()
        // Level 2 is Log.VERBOSE, so this message is skipped unless verbose logging is on for this
        // tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }
    */

    // ── OnCompleteListener ──

    override fun onComplete(task: Task<Any?>) {
        // Only kind 3 is matched here; every other kind, including 8 from the secondary
        // constructor, is treated as the email-link send.
        when (kind) {
            3 -> {
                val scope = owner as CoroutineScope
                val snackbarHostState = arg1 as SnackbarHostState
                val instructionToReset = arg2 as String
                val enterRegisteredEmailId = arg3 as String
                if (task.isSuccessful) {
                    Launcher.launch(scope, null, null, ShowResetInstructions(snackbarHostState, instructionToReset, null), 3)
                } else {
                    Launcher.launch(scope, null, null, ShowEmailPrompt(snackbarHostState, enterRegisteredEmailId, null), 3)
                }
            }
/* Library internals (FirebaseUI email-link send result, kind 8), out of the build:
            else -> {
                val handler = owner as SendLinkHandler
                if (task.isSuccessful) {
                    val context: Context = handler.application()
                    val email = arg2 as String?
                    I_2.g(email)
                    // Remember the email and ids for when the sign-in link is opened
                    val editor = context.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0).edit()
                    editor.putString("com.firebase.ui.auth.data.client.email", email)
                    editor.putString("com.firebase.ui.auth.data.client.auid", arg3 as String?)
                    editor.putString("com.firebase.ui.auth.data.client.sid", arg1 as String?)
                    // Writes to disk asynchronously, but the values are already visible to readers
                    // of these preferences when setResult runs.
                    editor.apply()
                    handler.setResult(Outcome.success(email))
                } else {
                    handler.setResult(Outcome.failure(task.exception))
                }
            }
    */
        }
    }

/* Library internals (androidx.credentials failure, FirebaseUI provider sign-in, linking and email-link handlers, Firestore user change), out of the build:
    // ── OnFailureListener ──

    override fun onFailure(exception: Exception) {
        // Kinds other than 1 and 6 fall through to the email provider branch, so the owner must
        // then be a ProviderResponseHandler.
        when (kind) {
            1 -> {
                val executor = arg2 as Executor?
                val callback = arg3 as CredentialCallback?
                CredentialProviderPlayServicesImpl.`$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE`(
                    owner as CredentialProviderPlayServicesImpl?,
                    arg1 as CancellationSignal?,
                    executor,
                    callback,
                    exception
                )
            }
            6 -> {
                val handler = owner as ProviderSignInHandler
                if (exception !is FirebaseAuthUserCollisionException) {
                    handler.setResult(Outcome.failure(exception))
                } else {
                    // On a collision, sign-in is not failed yet; the providers for the email are
                    // fetched and onSuccess decides which error to report.
                    val updatedCredential = exception.updatedCredential
                    val email = exception.email
                    ProviderLookup.fetchProviders(arg1 as FirebaseAuth?, arg2 as FlowParams?, email)
                        .addOnSuccessListener(AuthCallbackAdapter(handler, arg3 as OAuthProvider?, updatedCredential, email))
                }
            }
            else -> {
                val handler = owner as ProviderResponseHandler
                if (exception is FirebaseAuthUserCollisionException) {
                    val auth = handler.auth
                    val params = handler.params as FlowParams?
                    val canUpgrade = AnonymousUpgradeChecker.canUpgrade(auth, params)
                    val email = arg2 as String?
                    if (canUpgrade) {
                        // Throws a NullPointerException if the collision carried no email; arg3 is
                        // used as the password.
                        handler.handleMergeFailure(EmailAuthProvider.getCredential(email!!, arg3 as String))
                    } else {
                        Log.w("EmailProviderResponseHa", "Got a collision error during a non-upgrade flow", exception)
                        // Outside an anonymous upgrade the collision is resolved by looking up the
                        // account's top provider for this email.
                        ProviderLookup.fetchTopProvider(handler.auth, handler.params as FlowParams?, email)
                            .addOnSuccessListener(TaskCallback(22, handler, email, false))
                            .addOnFailureListener(i_2(handler, 15))
                    }
                } else {
                    handler.setResult(Outcome.failure(exception))
                }
            }
        }
    }

    // ── OnSuccessListener ──

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val providers = result as List<Any?>
        val handler: SignInViewModel = owner as ProviderSignInHandler
        // An empty list means no usable provider is known for the email, so linking cannot
        // continue.
        if (providers.isEmpty()) {
            handler.setResult(
                Outcome.failure(
                    FirebaseUiException(3, "Unable to complete the linkingflow - the user is using unsupported providers.")
                )
            )
        } else {
            val provider = arg1 as OAuthProvider
            val contains = providers.contains(provider.providerId)
            val credential = arg3 as AuthCredential?
            if (contains) {
                val builder = ResponseBuilder()
                builder.credential = credential
                val response = builder.build()
                handler.setResult(Outcome.failure(FirebaseAuthAnonymousUpgradeException(response)))
            } else {
                // Otherwise the caller gets a collision carrying the provider id, email and
                // credential so it can offer linking.
                handler.setResult(Outcome.failure(FirebaseUiUserCollisionException(provider.providerId, arg2 as String?, credential)))
            }
        }
    }

    // ── Listener ──

    override fun onValue(value: Any?) {
        val asyncQueue = arg3 as AsyncQueue?
        val user = value as User?
        FirestoreClient.a(
            owner as FirestoreClient?,
            arg1 as AtomicBoolean?,
            arg2 as TaskCompletionSource<*>?,
            asyncQueue,
            user
        )
    }

    // ── Continuation ──

    override fun then(task: Task<Any?>): Any? {
        val application: Application = (owner as SignInLinkHandler).application()
        EmailLinkStore.clear(application)
        // The stored link data is cleared before the outcome is checked, so it is gone after both
        // success and failure.
        return if (task.isSuccessful) {
            (task.result as AuthResult).user!!.linkWithCredential(arg2 as AuthCredential)
                .continueWithTask(ProfileMergeStep(arg3 as IdentityResponse?))
                .addOnFailureListener(TaskCallback("EmailLinkSignInHandler", "linkWithCredential+merge failed.", 19))
        } else {
            // A failed sign-in task is returned unchanged so its exception reaches the next stage
            // instead of a link attempt.
            task
        }
    }

    /**
     * Stores the provider in arg1, the email in arg2 and the credential in arg3, the slots
     * onSuccess reads. Kind 7 is not tested anywhere, so the value only marks the site.
     */
    constructor(handler: ProviderSignInHandler?, provider: OAuthProvider?, credential: AuthCredential?, email: String?) :
        this(handler, provider, email, credential, 7)

    /**
     * Argument order differs from the parameter order: sessionId goes to arg1, email to arg2 and
     * anonymousUserId to arg3, which is where the kind-8 completion branch reads them.
     */
    constructor(handler: SendLinkHandler?, email: String?, sessionId: String?, anonymousUserId: String?) :
        this(handler, sessionId, email, anonymousUserId, 8)
    */
}
