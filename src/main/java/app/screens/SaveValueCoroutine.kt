/*
 * Builds a suspend block that, when launched in a scope, shows key in a snackbar on store.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal fun SaveValueCoroutine(store: SnackbarHostState, key: String): suspend CoroutineScope.() -> Unit = {
    store.showSnackbar(key)
}
