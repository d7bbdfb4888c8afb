/*
 * Shows the message as a snackbar and suspends until it is dismissed.
 */
package app.signup

import androidx.compose.material3.SnackbarHostState

suspend fun incorrectPasswordAlert(store: SnackbarHostState, message: String) {
    store.showSnackbar(message)
}
