/*
 * Handles completion of an account-deletion task from Google Play services. On success it logs,
 * runs the shared CommonUtils2.logout routine with the given context, scope and view model, and
 * then calls the caller's onLogout callback. On failure it only logs a warning with the exception
 * message.
 */
package app.screens

import android.content.Context
import android.util.Log
import app.lecture2.StubPlaylistDetailViewModel
import app.util.CommonUtils2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

/**
 * The mode value only chooses a branch in onComplete; the two branches shown run the same steps,
 * so every Int gives the same behaviour.
 */
class AccountDeletionListener(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val viewModel: StubPlaylistDetailViewModel,
    private val onLogout: () -> Unit,
    private val mode: Int
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        when (mode) {
            0 -> {
                if (task.isSuccessful) {
                    Log.d("ProfileScreen", "User account deleted.")
                    // CommonUtils2.logout is called before onLogout, so the callback runs only
                    // after the logout routine has returned.
                    CommonUtils2.logout(context, coroutineScope, viewModel)
                    onLogout()
                } else {
                    // The task's exception can be null, so the message is read with a safe call;
                    // on this path neither logout nor onLogout runs.
                    val exception = task.exception
                    Log.w("ProfileScreen", "Account deletion failed: ${exception?.message}")
                }
            }

            else -> {
                if (task.isSuccessful) {
                    Log.d("ProfileScreen", "User account deleted.")
                    CommonUtils2.logout(context, coroutineScope, viewModel)
                    onLogout()
                } else {
                    val exception = task.exception
                    Log.w("ProfileScreen", "Account deletion failed: ${exception?.message}")
                }
            }
        }
    }
}
