/*
 * Suspending block that shows the stored message in the given snackbar host and returns once that
 * snackbar is dismissed.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(
        private val snackbarHostState: SnackbarHostState,
        private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}
