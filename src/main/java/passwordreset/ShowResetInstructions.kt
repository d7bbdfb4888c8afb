package passwordreset

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The password-reset mail went out: the snackbar tells how to reset the password. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShowResetInstructions(host: SnackbarHostState, message: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { host.showSnackbar(message) }
