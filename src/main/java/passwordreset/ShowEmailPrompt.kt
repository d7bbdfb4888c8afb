package passwordreset

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The password-reset mail failed (no account with that e-mail): the snackbar asks for the registered e-mail. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShowEmailPrompt(host: SnackbarHostState, message: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { host.showSnackbar(message) }
