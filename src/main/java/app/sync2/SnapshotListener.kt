/*
 * Receives Firestore query snapshots and turns them into local lecture updates, run as coroutines
 * on the service scope. In mode 0 each document change launches its own block: additions are
 * saved, modifications are merged by url, and removals are deleted. Any other mode hands the whole
 * snapshot to a single LectureChangesCollector run. Errors are logged under the SyncWorker tag and
 * the snapshot is dropped.
 */
package app.sync2

import android.text.TextUtils
import android.util.Log
import app.player.LectureRepository
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.melredex.bvks.firebase.FirestoreLecture
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.launch

/**
 * Firestore listener used for two queries: with [value] 0 each document change is applied on its own,
 * with any other value the whole snapshot goes to [LectureChangesCollector].
 */
class SnapshotListener(
    private val service: PlaybackNotificationService,
    private val lectureManager: LectureRepository,
    private val value: Int
) : EventListener<QuerySnapshot> {

    override fun onEvent(query: QuerySnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {
        when (value) {
            0 -> {
                if (firebaseFirestoreException != null) {
                    Log.w("SyncWorker", "Listen failed.", firebaseFirestoreException)
                } else {
                    // The non-null assertion assumes Firestore supplies a snapshot whenever no
                    // exception is given.
                    for (change in query!!.documentChanges) {
                        val scope = service.scope
                        when (change.type) {
                            DocumentChange.Type.ADDED -> {
                                // The cache flag belongs to the whole snapshot, so every addition
                                // in a cached snapshot is skipped, while modifications and
                                // removals in it are still applied.
                                if (query.metadata.isFromCache) {
                                    continue
                                }
                                val lecture = FirestoreLecture.getLecture(change.document)
                                // Lectures without a media url are not saved here.
                                if (TextUtils.isEmpty(lecture.mediaUrl)) {
                                    continue
                                }
                                // Each change gets its own coroutine; this code does not wait for
                                // one block before launching the next.
                                scope.launch(block = SaveLectureCoroutine(lectureManager, lecture))
                            }
                            DocumentChange.Type.MODIFIED -> {
                                scope.launch(block = DocumentAddedCoroutine(lectureManager, change, service))
                            }
                            DocumentChange.Type.REMOVED -> {
                                scope.launch(block = DocumentRemovedCoroutine(lectureManager, change))
                            }
                        }
                    }
                }
            }
            else -> {
                if (firebaseFirestoreException != null) {
                    Log.w("SyncWorker", "Listen failed.", firebaseFirestoreException)
                } else if (query == null) {
                    // A missing snapshot without an exception is logged separately and nothing is
                    // collected.
                    Log.w("SyncWorker", "Listen failed null.")
                } else {
                    // The whole snapshot is handled in one coroutine instead of one per change.
                    service.scope.launch { LectureChangesCollector(query, lectureManager).collect() }
                }
            }
        }
    }
}
