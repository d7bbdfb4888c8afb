package app.auth

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** Forgot password with an invalid e-mail: shows [message] (the continuation slot is unused). */
@Suppress("UNUSED_PARAMETER")
fun InvalidEmailSnackbarTask(host: SnackbarHostState, message: String, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { host.showSnackbar(message) }
