/*
 * Coroutine block that takes the first audio url from a changed document's resources map, finds
 * the stored lecture with that url, and saves the lecture FirestoreLecture builds from the
 * document plus that match. SnapshotListener launches it for MODIFIED changes.
 */
package app.sync2

import app.player.LectureRepository
import com.google.firebase.firestore.DocumentChange
import com.melredex.bvks.firebase.FirestoreLecture
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope

/** Merges a changed Firestore lecture with the stored lecture that has the same audio url and saves it. */
class DocumentAddedCoroutine(
    private val lectureManager: LectureRepository,
    private val change: DocumentChange,
    private val service: PlaybackNotificationService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val document = change.document
        val lectureDao = service.lectureDao
        val resources = change.document.get("resources") as Map<*, *>?
        var mediaUrl: String? = ""
        if (resources != null && !resources.isEmpty()) {
            val audios = resources["audios"] as List<*>?
            if (!audios.isNullOrEmpty()) {
                // Only the first audio entry counts; an entry that is not a map throws here.
                val audio = audios[0] as Map<*, *>
                if (!audio.isEmpty()) {
                    try {
                        mediaUrl = audio["url"] as String?
                    } catch (e: Exception) {
                        // a url that is not a string keeps the empty default
                    }
                } else {
                    mediaUrl = null
                }
            } else {
                mediaUrl = null
            }
        }
        // toString turns a null url into the text "null" for the lookup.
        val storedLecture = lectureDao.getLectureByMediaUrl(mediaUrl.toString())
        val lecture = FirestoreLecture.getLecture(document, storedLecture)
        lectureManager.insertLecture(lecture)
    }
}
