package app.lecture2

import com.melredex.bvks.model.Playlist

/**
 * Loads the playlist's lectures and queues them next in the player.
 */
suspend fun PlaylistViewModel.loadPlaylistLectures(playlist: Playlist) {
    // Null lectureIds returns early and leaves the queue unchanged.
    val lectureIds = playlist.lectureIds ?: return
    val lectures = lectureRepository.loadLecturesByIds(lectureIds.toList())
    lecturePlayer.enqueueNext(lectures)
}
