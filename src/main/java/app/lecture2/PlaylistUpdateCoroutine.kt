package app.lecture2

import com.melredex.bvks.model.Playlist

/**
 * Loads the playlist's lectures and adds them to the player's playlist.
 */
suspend fun PlaylistViewModel.updatePlaylistLectures(playlist: Playlist) {
    // A playlist with null lectureIds adds nothing to the player.
    val lectureIds = playlist.lectureIds ?: return
    val lectures = lectureRepository.loadLecturesByIds(lectureIds.toList())
    lecturePlayer.addAllToPlaylist(lectures)
}
