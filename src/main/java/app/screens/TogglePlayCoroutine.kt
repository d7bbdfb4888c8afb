/*
 * Flips the shared playing flag and then announces the new state in a short snackbar.
 */
package app.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class TogglePlayCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val playMessage: String,
    private val stopMessage: String,
    private val isPlaying: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isPlaying.value = !isPlaying.value;
        // The message is chosen after the flip, so going from stopped to playing shows
        // playMessage. showSnackbar suspends until the snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(
            if (isPlaying.value)
                playMessage
            else
                stopMessage,
            duration = SnackbarDuration.Short
        )
    }
}
