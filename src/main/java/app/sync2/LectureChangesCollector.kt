/*
 * Copies stats from each changed Firestore document onto the matching locally stored lecture, then
 * writes the changed lectures back in one call.
 */
package app.sync2

import R3.h_2
import androidx.room.RoomDatabase
import app.lecture.LectureWriteCallable
import app.player.LectureRepository
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.QuerySnapshot
import com.melredex.bvks.firebase.FirestoreLecture
import com.melredex.bvks.model.Lecture

class LectureChangesCollector(
    private val snapshot: QuerySnapshot,
    private val lectureManager: LectureRepository
) {

    suspend fun collect() {
        val updates = mutableListOf<Lecture>()

        // Changes lacking a numeric id, or whose id has no local lecture, are skipped, so three
        // changes with one unknown id yield two updates.
        snapshot.documentChanges.forEach { documentChange: DocumentChange ->
            val lectureId = documentChange.document.getLong("id") ?: return@forEach
            lectureManager.lectureDao.getLecture(lectureId)?.let { lecture ->
                FirestoreLecture.updateLectureStats(lecture, documentChange.document)
                updates.add(lecture)
            }
        }

        // Write the updated lectures through the DAO's database
        val lectureDao = lectureManager.lectureDao
        // Issued once after the loop, even when the list is empty.
        h_2.c(lectureDao.database as RoomDatabase, LectureWriteCallable(lectureDao, updates, 1))
    }
}
