/*
 * Coroutine block that rebuilds the playback queue. It reads the current lecture id and the saved
 * playlist from preferences, loads those lectures, and converts each one into a media item. The
 * current item is set before the item list.
 */
package app.sync2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackQueue

/** Loads the current lecture and the saved playlist and turns them into media items for [queue]. */
class PlaylistBuildCoroutine(
    private val queue: PlaybackQueue,
    private val service: PlaybackNotificationService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lectureManager = service.lectureManager
        val preferenceManager = service.preferenceManager
        // -1L is returned when no current lecture id is saved; a null lookup clears currentItem.
        val currentLectureId = preferenceManager.sharedPreferences.getLong("current_lecture", -1L)
        val currentLecture = lectureManager.lectureDao.getLectureById(currentLectureId)
        queue.currentItem = if (currentLecture != null) toMediaItem(currentLecture) else null

        val lectures = service.lectureManager.getLecturesByIds(service.preferenceManager.getPlaylist())
        // The item list is replaced whole, with one media item per lecture returned.
        queue.items = lectures.map { toMediaItem(it) }
    }

    /**
     * The media id is the lecture id as text. The duration converts seconds to milliseconds, so a
     * mediaLength of 95 gives 95000. A null thumbnail url leaves the artwork unset.
     */
    private fun toMediaItem(lecture: Lecture): MediaItem =
        MediaItem.Builder()
            .setMediaId(lecture.id.toString())
            .setUri(lecture.mediaUrl)
            .setMimeType("audio/mpeg")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(lecture.name)
                    .setArtist(service.application.getString(2131886136))
                    .setAlbumTitle(lecture.verse)
                    .setGenre(lecture.category)
                    .setArtworkUri(lecture.thumbnailUrl?.let(Uri::parse))
                    .setDurationMs(lecture.mediaLength * 1000)
                    .build()
            )
            .build()
}
