/*
 * Shows lectureId as snackbar text; showSnackbar suspends until that snackbar is dismissed or its
 * action is taken.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class TranscriptSyncer(
    private val repository: SnackbarHostState,
    private val lectureId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.showSnackbar(lectureId)
    }
}
