package app.player

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.firebase.handleLastSyncSnapshot
import sa.g
import sa.l
import sa.s_2

class SnapshotListener2(
    private val value: Any?,
    private val input: Any?,
    private val mode: Int
) : EventListener<Any?> {

    override fun onEvent(result: Any?, error: FirebaseFirestoreException?) {
        when (mode) {
            // Modes 1 and 2 were copies of Firestore's own listener wrappers (DocumentReference and
            // Query over its internal ViewSnapshot); the served library runs its own, so they are
            // cut here (README, left-out section).

            // Publishes changed, non-empty "newLectureIDs" lists.
            0 -> {
                val snapshot = result as DocumentSnapshot?
                val repository = input as LectureRepository
                // Any exception, such as a field that is not an ArrayList, is printed and dropped.
                try {
                    // An error is reported, but a non-null snapshot is still processed.
                    if (error != null) {
                        (value as s_2).g(error)
                    }
                    if (snapshot != null) {
                        snapshot.get("newLectureIDs")?.let {
                            val ids = (it as List<*>).map { id -> id.toString().toLong() }
                            // An empty list is ignored, so the last published IDs stay in place.
                            // Unchanged contents are not published again.
                            if (!ids.isEmpty() && repository.idList != ids) {
                                // The list is refilled in place, so holders of idList see the new
                                // IDs.
                                repository.idList.clear()
                                repository.idList.addAll(ids)
                                (value as s_2).l(repository.idList)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> SyncManager.handleLastSyncSnapshot(
                value as SyncManager,
                input as () -> Unit,
                result as DocumentSnapshot?,
                error,
            )
        }
    }
}
