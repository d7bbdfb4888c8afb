package app.player

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions

/**
 * Adds one play of the lecture to the day's `TopLectures` document (read as [document]); the day's
 * first play creates it. Plays are counted by repeated ids, which the rankings count.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TopLecturesRepository.Companion.recordTopLecture(
    document: DocumentSnapshot,
    lectureId: Long,
    uid: String,
    reference: DocumentReference,
    date: String
) {
    val playedIds = (document.get("playedIds") as List<Long>?).orEmpty() + lectureId
    val fields = mutableMapOf<String, Any>("documentId" to date, "playedIds" to playedIds)
    if (!document.exists()) fields["creationTimestamp"] = System.currentTimeMillis()
    reference.set(fields, SetOptions.merge())
}
