/*
 * Acts as one Firebase task completion listener whose behavior depends on a numeric kind, and the
 * constructor used sets that kind. Each public constructor packs its arguments into untyped slots,
 * and onComplete casts those slots back, so a slot holds a different type in each kind. Kind 0
 * reads a finished remote config fetch and sets update-dialog state. Kind 1 deletes the user after
 * a reauthentication. Kind 2 follows account creation by sending a verification email, and a new
 * kind 3 listener handles that email's result. Feedback to the user goes through snackbar calls
 * launched on the given coroutine scope.
 */
package app.lecture.ui

import actions.ScreenAction
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import app.screens.ReauthListener
import app.screens.ShowReauthFailure
import app.signup.ClearSignUpState
import app.signup.SendVerificationEmail
import app.signup.ShowSignUpFailure
import callbacks.ComposableFunction0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melredex.bvks.firebase.Analytics
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import viewmodel.AppViewModel

/**
 * The slots are typed Any? so that one class can serve four kinds. Each constructor maps its
 * arguments to slots in its own way, and that mapping must match the casts in onComplete, or a
 * ClassCastException follows.
 */
class AuthTaskListener private constructor(
    val kind: Int,
    val context: Context,
    val source: Any?,
    val host: Any?,
    val extra: Any?,
    val holder: Any?,
    val secondHolder: Any?,
    val text: Any?
) : OnCompleteListener<Any?> {

    /**
     * Kind 3, for the verification email task: the user goes in holder, the callback in
     * secondHolder and the failure text in text.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        verificationEmail: String,
        user: FirebaseUser,
        holder: ComposableFunction0,
        text: String
    ) : this(
        context = context,
        source = scope,
        host = snackbarHostState,
        extra = verificationEmail,
        holder = user,
        secondHolder = holder,
        text = text,
        kind = 3
    )

    /**
     * Kind 1, for a reauthentication task: unlike the other kinds, the scope goes in extra and the
     * snackbar host in secondHolder.
     */
    constructor(
        user: FirebaseUser,
        scope: CoroutineScope,
        context: Context,
        viewModel: AppViewModel,
        onDeleted: ScreenAction,
        snackbarHostState: SnackbarHostState,
        message: String
    ) : this(
        context = context,
        source = user,
        host = viewModel,
        extra = scope,
        holder = onDeleted,
        secondHolder = snackbarHostState,
        text = message,
        kind = 1
    )

    /**
     * Kind 0, for a remote config fetch: the three state holders are the outputs that onComplete
     * writes.
     */
    constructor(
        source: FirebaseRemoteConfig,
        host: AppViewModel,
        context: Context,
        extra: Intent,
        forceUpdate: MutableState<Boolean>,
        showUpdateDialog: MutableState<Boolean>,
        lastPromptedVersion: MutableIntState
    ) : this(
        context = context,
        source = source,
        host = host,
        extra = extra,
        holder = forceUpdate,
        secondHolder = showUpdateDialog,
        text = lastPromptedVersion,
        kind = 0
    )

    /**
     * Kind 2, for account creation: the argument named text lands in secondHolder and is later
     * passed on as the verification failure message, while secondText lands in text and is shown
     * if sign-up fails.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        host: SnackbarHostState,
        verificationEmail: String,
        holder: ComposableFunction0,
        text: String,
        secondText: String
    ) : this(
        context = context,
        source = scope,
        host = host,
        extra = verificationEmail,
        holder = holder,
        secondHolder = text,
        text = secondText,
        kind = 2
    )

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                // A failed fetch changes nothing, so both flags keep their previous values.
                if (task.isSuccessful) {
                    val remoteConfig = source as FirebaseRemoteConfig
                    val forceVersion = remoteConfig.getLong("MinimumSupportedVersionAndroidForce").toInt()
                    val forceUpdate = holder as MutableState<Boolean>
                    val showUpdateDialog = secondHolder as MutableState<Boolean>
                    // Forces an update when the remote minimum version exceeds 148
                    if (forceVersion > 148) {
                        // Before the forced update, playback stops, the service started with the
                        // stored intent stops, and all notifications this app has posted are
                        // cancelled. Then both flags are raised and the soft check is skipped.
                        val viewModel = host as AppViewModel
                        viewModel.player.stop()
                        val serviceIntent = extra as Intent
                        context.stopService(serviceIntent)
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()
                        forceUpdate.value = true
                        showUpdateDialog.value = true
                        return
                    }
                    // Clearing forceUpdate here lets a later fetch lift an earlier forced state.
                    forceUpdate.value = false
                    val softVersion = remoteConfig.getLong("MinimumSupportedVersionAndroidSoft").toInt()
                    if (softVersion > 148) {
                        val lastPromptedVersion = text as MutableIntState
                        // The soft prompt appears once per new version. With softVersion 150 and
                        // lastPromptedVersion 149, the state becomes 150 and the dialog shows. A
                        // later fetch that still reports 150 leaves the dialog flag as it is.
                        if (softVersion > lastPromptedVersion.intValue) {
                            lastPromptedVersion.intValue = softVersion
                            showUpdateDialog.value = true
                        }
                    }
                }
            }
            1 -> {
                // These casts run before the try block, so a wrong slot type here is not caught
                // below.
                val firebaseUser = source as FirebaseUser
                val viewModel = host as AppViewModel
                val onDeleted = holder as ScreenAction
                val snackbarHostState = secondHolder as SnackbarHostState
                val message = text as String
                try {
                    val isSuccessful = task.isSuccessful
                    val coroutineScope2 = extra as CoroutineScope
                    if (isSuccessful) {
                        Log.d("ProfileScreen", "reauthenticate:success")
                        // Deletion is tried only after a successful reauthentication.
                        // ReauthListener handles its outcome with the same context, scope, view
                        // model and onDeleted action.
                        val deleteTask = firebaseUser.delete()
                        val deleteListener = ReauthListener(
                            context,
                            coroutineScope2 as CoroutineScope,
                            viewModel,
                            onDeleted,
                            0
                        )
                        deleteTask.addOnCompleteListener(deleteListener)
                        return
                    }
                    // On failure the exception is only logged, and the message is shown in a
                    // snackbar launched on the given scope.
                    val failure = task.exception
                    Log.w("ProfileScreen", "reauthenticate:failure", failure)
                    coroutineScope2.launch { ShowReauthFailure(snackbarHostState, message) }
                    return
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ProfileScreen", "Unexpected type of credential " + Unit)
                    return
                }
            }
            2 -> {
                val coroutineScope = source as CoroutineScope
                val snackbarHostState = host as SnackbarHostState
                val verificationEmail = extra as String
                val verificationEmailFail = secondHolder as String
                val signUpFailed = text as String
                // A verification email is sent only after account creation succeeds; otherwise the
                // sign-up failure text is shown.
                if (task.isSuccessful) {
                    val firebaseAuth = FirebaseAuth.getInstance()
                    // Assumes that the successful sign-up left a signed-in user; a null current
                    // user throws here.
                    val currentUser = firebaseAuth.currentUser!!
                    val emailTask = currentUser.sendEmailVerification()
                    // The email task's listener runs on a newly created single-thread executor,
                    // not on the main thread.
                    val executor = Executors.newSingleThreadExecutor()
                    // The follow-up listener uses the kind 3 constructor and carries the same
                    // scope, host, email text and callback, plus the verification failure message.
                    val listener = AuthTaskListener(
                        context,
                        coroutineScope as CoroutineScope,
                        snackbarHostState,
                        verificationEmail,
                        currentUser,
                        holder as ComposableFunction0,
                        verificationEmailFail
                    )
                    // The unchecked cast reuses this Any?-typed listener for a Task<Void>. Kind 3
                    // only reads isSuccessful from the task.
                    emailTask.addOnCompleteListener(executor, listener as OnCompleteListener<Void>)
                    return
                }
                coroutineScope.launch { ShowSignUpFailure(snackbarHostState, signUpFailed) }
            }
            else -> {
                val coroutineScope = source as CoroutineScope
                val snackbarHostState = host as SnackbarHostState
                val verificationEmail = extra as String
                val verificationEmailFail = text as String
                // Kind 3: success is recorded through Analytics before SendVerificationEmail is
                // launched with the user and the callback.
                if (task.isSuccessful) {
                    Analytics.emailSignUp(context)
                    val user = holder as FirebaseUser
                    val onVerified = secondHolder as ComposableFunction0
                    coroutineScope.launch {
                        SendVerificationEmail(
                            snackbarHostState,
                            verificationEmail,
                            user,
                            onVerified
                        )
                    }
                    return
                }
                // On failure the verification failure message goes to ClearSignUpState on the same
                // scope.
                coroutineScope.launch { ClearSignUpState(snackbarHostState, verificationEmailFail) }
            }
        }
    }
}
