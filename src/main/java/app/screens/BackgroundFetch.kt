package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the snackbar showing [source] as its message is dismissed or times out.
 */
class BackgroundFetch(
	val state: SnackbarHostState,
	val source: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		state.showSnackbar(source)
	}
}
