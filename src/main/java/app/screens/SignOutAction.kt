/*
 * Sign-out callback. It signs out of FirebaseAuth, calls D0.c_2.l with the context, scope and view
 * model, runs the logout handler, and finally clears the isProcessRunning flag that
 * AuthActionLambda set.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.LogoutHandler
import app.lecture2.StubPlaylistDetailViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

class SignOutAction(
    val context: Context,
    val scope: CoroutineScope,
    val viewModel: StubPlaylistDetailViewModel,
    onLogout: LogoutHandler,
    val isProcessRunning: MutableState<Boolean>,
    val variant: Int
) : Function0<Unit> {
    /**
     * LogoutHandler can be assigned to Function0<*>, so it is invoked directly as a no-argument
     * function.
     */
    val onLogout: Function0<*> = onLogout

    override fun invoke() {

      FirebaseAuth.getInstance().signOut()
      D0.c_2.l(context, scope, viewModel)
      onLogout.invoke()
      // The flag is cleared last, after the sign-out and logout steps have run.
      isProcessRunning.value = false
    }

}
