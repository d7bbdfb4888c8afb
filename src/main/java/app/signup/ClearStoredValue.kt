/*
 * Shows the given key as a snackbar message, suspending until it is dismissed.
 */
package app.signup

import androidx.compose.material3.SnackbarHostState

suspend fun clearStoredValue(
    store: SnackbarHostState,
    key: String
) {
    store.showSnackbar(key)
}
