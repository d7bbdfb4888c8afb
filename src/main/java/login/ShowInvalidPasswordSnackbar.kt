package login

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The sign-in form's job for a too-short password: shows [message] (the continuation slot is unused). */
@Suppress("UNUSED_PARAMETER")
fun ShowInvalidPasswordSnackbar(host: SnackbarHostState, message: String, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { host.showSnackbar(message) }
