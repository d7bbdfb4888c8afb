package app.lecture2

import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PlaylistRepository
import com.google.gson.Gson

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
