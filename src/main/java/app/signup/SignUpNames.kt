package app.signup

import androidx.compose.material3.SnackbarHostState
import app.lecture.ui.AuthTaskListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.Executor

// The sign-up snackbar helpers under the capitalised names AuthTaskListener calls them by.

suspend fun ClearSignUpState(store: SnackbarHostState, key: String) = clearSignUpState(store, key)

suspend fun ShowSignUpFailure(store: SnackbarHostState, key: String) = showSignUpFailure(store, key)

suspend fun SendVerificationEmail(store: SnackbarHostState, key: String, user: FirebaseUser, onComplete: () -> Any?) =
    sendVerificationEmail(store, key, user) { onComplete() }

/** AuthTaskListener takes any task's result (it is written for Task<Any?>): hand it a typed task's. */
@Suppress("UNCHECKED_CAST")
fun <T> Task<T>.addOnCompleteListener(executor: Executor, listener: AuthTaskListener): Task<T> =
    addOnCompleteListener(executor, listener as OnCompleteListener<T>)
