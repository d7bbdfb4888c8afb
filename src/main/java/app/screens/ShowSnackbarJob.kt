package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The job a screen launches to show [message] in its snackbar host (the continuation slot is unused). */
@Suppress("UNUSED_PARAMETER")
fun ShowSnackbarJob(host: SnackbarHostState, message: String, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { host.showSnackbar(message) }
