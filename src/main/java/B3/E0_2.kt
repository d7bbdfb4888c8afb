package B3

import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `E0_2(scope, host, sentMessage, failedMessage, 3)`: the password-reset mail's result. Sent shows
 * [sentMessage] (the reset instructions); a failure (no account with that e-mail) shows [failedMessage].
 */
class E0_2(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val sentMessage: String,
    private val failedMessage: String,
    @Suppress("unused") private val kind: Int,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        scope.launch { host.showSnackbar(if (task.isSuccessful) sentMessage else failedMessage) }
    }
}
