/*
 * Looks up the lecture whose id is the media item's mediaId and, only if one is found, runs
 * LectureProgressUpdateAction for it on the main dispatcher.
 */
package app.player

import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLectureByMediaIdContinuation(
    private val viewModel: LecturePlayer,
    private val request: MediaItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // toLong throws NumberFormatException when mediaId is not a decimal number, for example
        // "abc".
        val mediaId = request.mediaId.toLong()
        val lecture = repository.lectureDao.getLecture(mediaId)
        if (lecture != null) {
            val progressUpdateAction = LectureProgressUpdateAction(viewModel, null, lecture) as suspend CoroutineScope.() -> Unit
            // withContext suspends until the action has finished on the main thread.
            withContext(Dispatchers.Main, progressUpdateAction)
        }
    }
}
