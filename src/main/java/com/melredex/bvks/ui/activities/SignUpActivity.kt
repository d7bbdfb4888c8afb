/*
 * Shows a light-themed sign-up form whose email field and two password fields live in remembered
 * states. SignUpAction is built from those states, the coroutine scope, the snackbar host, the
 * message strings and finish. It serves as the button's click handler, so validation, messages and
 * closing all happen inside it.
 */
package com.melredex.bvks.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.signup.SignUpAction
import com.melredex.bvks.R
import theme.AppTheme

/** Sign-up with e-mail and password; it closes once the verification mail is sent. */
class SignUpActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Uses light colors with dynamic color off, whatever the system theme is.
            AppTheme(darkTheme = false, dynamicColor = false) {
                SignUpScreen()
            }
        }
    }

    @Composable
    private fun SignUpScreen() {
        // Shared with the Scaffold's SnackbarHost, so messages shown through this state appear on
        // this screen.
        val snackbarHostState = remember { SnackbarHostState() }
        // Tied to this composition; its coroutines are cancelled when the screen leaves
        // composition.
        val scope = rememberCoroutineScope()
        // Plain remember keeps the text across recompositions but not across the activity being
        // recreated.
        val email = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val reEnteredPassword = remember { mutableStateOf("") }
        // Rebuilt on each recomposition. It receives the MutableState holders, not their values,
        // so a tap reads the latest text. The arguments are positional, so swapping two message
        // strings swaps which message is shown.
        val submit = SignUpAction(
            scope, password, reEnteredPassword, snackbarHostState,
            stringResource(R.string.password_mismatch), email,
            stringResource(R.string.incorrect_email), stringResource(R.string.incorrect_password),
            this, stringResource(R.string.verification_email_sent), ::finish,
            stringResource(R.string.verification_email_failed), stringResource(R.string.sign_up_failed),
        )
        // The Scaffold's insets are applied before the extra 16dp margin.
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.sign_up_title), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                    label = { Text(stringResource(R.string.email_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                // Both password fields share PasswordField, so they mask input and use the
                // password keyboard in the same way.
                PasswordField(password.value, { password.value = it }, stringResource(R.string.password_label))
                PasswordField(reEnteredPassword.value, { reEnteredPassword.value = it }, stringResource(R.string.re_enter_password_label))
                Button(onClick = submit, modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.sign_up_link))
                }
            }
        }
    }

    @Composable
    private fun PasswordField(value: String, onValueChange: (String) -> Unit, label: String) {
        // The transformation masks only what is drawn; the state keeps the plain text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            label = { Text(label) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
    }
}
