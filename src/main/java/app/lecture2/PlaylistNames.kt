package app.lecture2

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PlaylistRepository
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

/*
 * The playlist screens' view models under the names their helpers use.
 */

val PlaylistViewModel.playlistManager: PlaylistRepository get() = playListManager
val PlaylistViewModel.lectureRepository: LectureRepository get() = lectureManager
val PlaylistViewModel.lecturePlayer: LecturePlayer get() = playerManager

// The playlist list as the add-to-playlist route reads it: the lectures to add (its `ids`
// argument), the repository's lists, and their reload.
val PlaylistViewModel.playlistStore: PlaylistRepository get() = playListManager
val PlaylistViewModel.selectedLectureIds: List<Long>? get() = savedStateHandle.get<String>("ids")?.let { Gson().fromJson(it, LongArray::class.java) }?.toList()
fun PlaylistViewModel.refreshPlaylists() = refreshUi()
fun PlaylistViewModel.reload() = refreshUi()

val PlaylistDetailViewModel.playlistManager: PlaylistRepository get() = playListManager

/** Loads the playlist's lectures for the list's sort, search and filters, again whenever they change. */
suspend fun PlaylistDetailViewModel.loadLectures() = ItemsRefresher(this).run(viewModelScope)

// The playlist's screen reads its filters, lectures, the lecture playing and the selection so.
val PlaylistDetailViewModel.errors: StateFlow<HashMap<String, Any>> get() = detailsState
val PlaylistDetailViewModel.lectures: StateFlow<List<Lecture>> get() = playlistsFlow
val PlaylistDetailViewModel.currentLecture: StateFlow<Lecture?> get() = playerManager.currentMediaIdState
val PlaylistDetailViewModel.playback: LiveData<List<Lecture>> get() = selectedState
