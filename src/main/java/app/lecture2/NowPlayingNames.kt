package app.lecture2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The lecture (player) screen's view model under the names the player's actions give it.
 */

/** The now-playing screen: the lecture screen's view model. */
typealias NowPlayingViewModel = PlayerViewModel

/** The transcript panel's view model: the lecture screen's (LectureScreenLambda passes it). */
typealias TranscriptViewModel = PlayerViewModel

/** What the lecture screen shows besides the player: whether its menu is open. */
class NowPlayingUiState {
    val menuExpanded: MutableState<Boolean> = mutableStateOf(false)
}

/** Reloads the transcript, its lines with or without their timestamps as `kb_show_timestamp` now says. */
fun PlayerViewModel.applyTimestampSetting() {
    viewModelScope.launch(Dispatchers.IO) { loadTranscript(id, false) }
}
