package app.screens

import androidx.compose.material3.SnackbarHostState

/** Shows the re-authentication failure [message]. */
suspend fun ShowReauthFailure(host: SnackbarHostState, message: String) {
    host.showSnackbar(message)
}
