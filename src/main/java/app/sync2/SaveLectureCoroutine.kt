/*
 * Coroutine block that inserts a prebuilt lecture; SnapshotListener launches it for non-cached
 * ADDED changes that have a media url.
 */
package app.sync2

import app.player.LectureRepository
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope

/** Stores a lecture that was added in Firestore. */
class SaveLectureCoroutine(
    private val lectureRepository: LectureRepository,
    private val lecture: Lecture
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lectureRepository.insertLecture(lecture)
    }
}
