/*
 * Renders the sign-in screen as a function object taking a Composer and change bits, so it can be
 * passed where a content lambda of that shape is expected. The screen remembers its own state: a
 * signing-in flag, a flag that swaps the "sign in with email" button for the e-mail form, and the
 * typed e-mail and password. The Google button, the forgot-password link and Submit each get a
 * separate action object, built from the coroutine scope, the snackbar host and the message
 * strings it may show. The Google action and the e-mail action share one callback that calls
 * SignInActivity.signedIn.
 */
package app.ui.lambdas

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.actions.SignInActionHolder
import app.screens.AccountActionLambda
import app.screens.AuthActionLambda
import com.melredex.bvks.R
import com.melredex.bvks.ui.activities.SignInActivity
import com.melredex.bvks.ui.activities.SignUpActivity

/**
 * The sign-in screen's content. Its body is that of PlayerScreenContent kind 2 (a shared file whose
 * other kinds are not in the build yet): the Google button, then "sign in with email" opening the
 * e-mail form with forgot password, Submit and the sign-up link.
 */
class SignInContentLambda(private val activity: Activity) : Function2<Composer, Int, Unit> {

    /**
     * Content runs inside the caller's composition because a composable no-argument lambda is
     * called with the composer and change bits this method received. The cast depends on such a
     * lambda taking those two arguments at run time.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // The Google action receives this flag, and the Google button is disabled whenever it is
        // true.
        val signingIn = remember { mutableStateOf(false) }
        // This flag starts false and is only ever set to true. Once opened, the e-mail form stays
        // open for as long as this content stays in the composition.
        val showForm = remember { mutableStateOf(false) }
        val email = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Both sign-in paths get this same callback, so they finish in the same place.
        val onSignedIn = { SignInActivity.signedIn(activity) }
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                item {
                    Column(
                        Modifier.fillMaxWidth().padding(top = 40.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The button takes 86% of the column's width, with 20 dp above and below.
                        // The Google button and the "sign in with email" button share this
                        // modifier.
                        val buttonModifier = Modifier.fillMaxWidth(0.86f).padding(vertical = 20.dp)
                        // The action is rebuilt on every recomposition from the current string
                        // resources. It reads the signing-in state it is given rather than a
                        // copied value.
                        OutlinedButton(
                            onClick = SignInActionHolder(
                                stringResource(R.string.default_web_client_id), scope, signingIn, activity, onSignedIn,
                                snackbarHostState, stringResource(R.string.google_sign_in_failed),
                            ),
                            modifier = buttonModifier,
                            enabled = !signingIn.value,
                        ) { Text(stringResource(R.string.sign_in_with_google)) }
                        if (!showForm.value) {
                            OutlinedButton(onClick = { showForm.value = true }, modifier = buttonModifier) {
                                Text(stringResource(R.string.sign_in_with_email))
                            }
                        } else {
                            OutlinedTextField(
                                value = email.value,
                                onValueChange = { email.value = it },
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                                label = { Text(stringResource(R.string.email_label)) },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            )
                            // This action holds the email state itself, not its text, so it sees
                            // whatever has been typed when the link is tapped. It also gets the
                            // snackbar host and three messages: one asking for the registered
                            // address, one for an invalid address, and one confirming the reset
                            // was sent.
                            val forgotPassword = AuthActionLambda(
                                scope, email, snackbarHostState, stringResource(R.string.enter_registered_email),
                                stringResource(R.string.enter_valid_email), stringResource(R.string.reset_instructions_sent),
                            )
                            // The password is masked on screen, and the forgot-password link sits
                            // inside the field as its trailing icon.
                            OutlinedTextField(
                                value = password.value,
                                onValueChange = { password.value = it },
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                                label = { Text(stringResource(R.string.password_label)) },
                                trailingIcon = {
                                    Text(
                                        stringResource(R.string.forgot_password),
                                        modifier = Modifier.padding(end = 4.dp).clickable(onClick = forgotPassword),
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline,
                                    )
                                },
                                visualTransformation = PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            )
                            // Submit hands both input states, the activity, the shared sign-in
                            // callback and the keyboard controller to one action. It also passes
                            // messages for a wrong e-mail, a wrong password, a sent verification
                            // mail, an unverified address and a failed sign-in.
                            Button(
                                onClick = AccountActionLambda(
                                    scope, email, snackbarHostState, stringResource(R.string.incorrect_email), password,
                                    stringResource(R.string.incorrect_password), activity, onSignedIn, keyboardController!!,
                                    stringResource(R.string.verify_email_sent), stringResource(R.string.email_not_verified),
                                    stringResource(R.string.sign_in_failed_sign_up),
                                ),
                                modifier = Modifier.padding(16.dp),
                            ) { Text(stringResource(R.string.submit)) }
                            // The prompt and the link are joined with a space into a single
                            // clickable Text, so a tap anywhere on the line opens sign-up.
                            Text(
                                stringResource(R.string.sign_up_prompt) + " " + stringResource(R.string.sign_up_link),
                                modifier = Modifier.clickable {
                                    // The sign-up screen is started without finishing this
                                    // activity, so going back returns to the sign-in screen.
                                    activity.startActivity(android.content.Intent(activity, SignUpActivity::class.java))
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
