/*
 * Coroutine block that deletes the stored lecture whose id matches a document removed from
 * Firestore.
 */
package app.sync2

import app.player.LectureRepository
import com.google.firebase.firestore.DocumentChange
import com.melredex.bvks.firebase.FirestoreLecture
import kotlinx.coroutines.CoroutineScope

/** Deletes the stored lecture that belongs to a document removed from Firestore. */
class DocumentRemovedCoroutine(
    private val lectureRepository: LectureRepository,
    private val documentChange: DocumentChange
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A full lecture is built from the document only to read its id.
        val id = FirestoreLecture.getLecture(documentChange.document).id
        val lecture = lectureRepository.lectureDao.getLectureById(id)
        // If no stored lecture has that id, nothing is deleted.
        if (lecture != null) {
            lectureRepository.lectureDao.deleteLecture(lecture)
        }
    }
}
