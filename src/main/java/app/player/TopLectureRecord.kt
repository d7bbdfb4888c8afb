package app.player

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions

/**
 * Adds one play of the lecture to the day's `TopLectures` document (read again in a transaction); the day's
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
    reference.firestore.runTransaction { transaction ->
        val current = transaction.get(reference)
        val playedIds = (current.get("playedIds") as List<Long>?).orEmpty() + lectureId
        val fields = mutableMapOf<String, Any>("documentId" to date, "playedIds" to playedIds)
        if (!current.exists()) fields["creationTimestamp"] = System.currentTimeMillis()
        transaction.set(reference, fields, SetOptions.merge())
        null
    }
}
