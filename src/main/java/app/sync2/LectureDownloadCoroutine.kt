/*
 * Coroutine block that marks as downloaded every stored lecture whose url equals the finished
 * download's request uri.
 */
package app.sync2

import androidx.media3.exoplayer.offline.Download
import com.melredex.bvks.service.LectureDownloadService
import kotlinx.coroutines.CoroutineScope

/** Marks every stored lecture whose media url matches the finished download as downloaded. */
class LectureDownloadCoroutine(
    private val service: LectureDownloadService,
    private val download: Download
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lectures = service.lectureManager.getLecturesByUrl(download.request.uri.toString())
        // A null or empty lookup result ends the block without updates.
        if (lectures.isNullOrEmpty()) {
            return
        }
        for (lecture in lectures) {
            lecture.isDownloaded = true
            // Each lecture is saved with its own update call.
            service.lectureManager.updateLecture(lecture)
        }
    }
}
