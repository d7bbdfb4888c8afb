/*
 * A lazy-list item that draws the sign-in column in the (Composer, Int) calling form: invoke wraps
 * Content in a composable lambda and runs it with the given composer. Content reads two shared
 * states, both typed as MutableState<*> and compared with true, so a null or non-Boolean value
 * counts as false. The coroutine scope, context and snackbar host are accepted but not kept.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melredex.bvks.R
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in list's item (LectureListBuilder kind 7): a progress indicator while [signInProgress] holds true, the
 * Google sign-in button ([onClick]) and, until the email fields are shown, the button that shows them.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SignInLambda(
    private val signInProgress: MutableState<*>,
    scope: CoroutineScope,
    context: Context,
    private val onClick: Function0<*>,
    snackbarHostState: SnackbarHostState,
    private val showEmailPassword: MutableState<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        // Read once per recomposition, so the spinner and the button's enabled flag always agree.
        val inProgress = signInProgress.value == true
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (inProgress) CircularProgressIndicator()
            // Disabled while sign-in is in progress, so taps are ignored until the flag turns
            // false.
            Button(onClick = { onClick() }, enabled = !inProgress) { Text(stringResource(R.string.sign_in_with_google)) }
            if (showEmailPassword.value != true) {
                // Setting the flag to true also hides this button on the next recomposition.
                // Nothing in this class sets it back.
                TextButton(onClick = { (showEmailPassword as MutableState<Boolean>).value = true }) {
                    Text(stringResource(R.string.sign_in_with_email))
                }
            }
        }
    }
}
