package app.lecture.ui

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.lecture2.BaseLectureViewModel
import app.lecture2.SearchViewModel
import app.player.PlayerViewModel
import app.player.PreferenceStore
import app.player.ScreenSource
import app.screens.BookFilterHolder
import com.melredex.bvks.elasticsearch.BookFilter
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The soft-update code last answered, kept under "last_sofr_updated_code". */
var PreferenceStore.lastSoftUpdatedCode: Int
    get() = preferences.getInt("last_sofr_updated_code", 0)
    set(value) = preferences.edit().putInt("last_sofr_updated_code", value).apply()

/** Stores the user's ID token under "id_token", where the search API reads it. */
fun PreferenceStore.saveToken(token: String?) = preferences.edit().putString("id_token", token).apply()

/** Saves filters given as lists per group (book ids, titles) for [fragmentType]. */
@JvmName("setListFilter")
fun PreferenceStore.setFilter(filterMap: Map<String, List<*>>, fragmentType: ScreenSource) =
    setFilter(HashMap<String, Any>(filterMap), fragmentType)

/** The history list's selection mode (the list's selecting flag). */
val SearchViewModel.selectionMode: MutableStateFlow<Boolean> get() = _selectionState

/** Adds [lecture] to the selection or takes it out. */
fun SearchViewModel.toggleSelection(lecture: Lecture) = toggleFavorite(lecture)

/** The lecture last opened from the history list. */
val SearchViewModel.selectedLecture: MutableStateFlow<Lecture?> get() = _highlightedLectureState

fun MutableStateFlow<Lecture?>.set(lecture: Lecture) {
    value = lecture
}

/** Refreshes the history list once a lecture was opened from it. */
fun SearchViewModel.onLectureOpened() = refreshUi()

/** Reloads the list's data from the catalogue. */
fun BaseLectureViewModel.refresh() = refreshData()

/** The list's playback: its player (while connected) and the reset of the playing lecture to its start. */
val BaseLectureViewModel.playback: Playback get() = Playback(playerManager)

class Playback(private val manager: PlayerViewModel) {
    val player: Player? get() = manager.mediaController

    fun reset() {
        manager.mediaController?.seekTo(0)
    }

    // The lecture card's states (guess): progress = whether the player plays, completion = its playlist.
    val progressFlow: StateFlow<Any?> get() = manager.isPlayingState
    val completionFlow: StateFlow<Any?> get() = manager.playlistState
}

/** Whether the player is connected to its session. */
val PlayerViewModel.state: PlayerConnection get() = PlayerConnection(this)

class PlayerConnection(manager: PlayerViewModel) {
    val isConnected: StateFlow<Boolean> = MutableStateFlow(manager.mediaController != null)
}

/** A book filter's tick. */
@Suppress("UNCHECKED_CAST")
val BookFilterHolder.isSelected: MutableState<Boolean> get() = filterState as MutableState<Boolean>

val BookFilterHolder.filter: BookFilter get() = bookFilter
