package app.lecture2

import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.PlaylistRepository

/*
 * The playlist screens' view models under the names their helpers use.
 */

val PlaylistViewModel.playlistManager: PlaylistRepository get() = playListManager
val PlaylistViewModel.lectureRepository: LectureRepository get() = lectureManager
val PlaylistViewModel.lecturePlayer: LecturePlayer get() = playerManager
