/*
 * Shows the key text as a snackbar and suspends until it is dismissed.
 */
package app.signup

import androidx.compose.material3.SnackbarHostState

suspend fun saveStoredValue(store: SnackbarHostState, key: String) {
    store.showSnackbar(key)
}
