package app.player

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
// Out of the build with modes 1 and 2: import com.google.firebase.firestore.core.ViewSnapshot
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
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
            1 -> DocumentReference.d(
                value as DocumentReference,
                input as EventListener<Any?>,
                result as ViewSnapshot?,
                error,
            )

            2 -> Query.e(
                value as Query,
                input as EventListener<Any?>,
                result as ViewSnapshot?,
                error,
            )

*/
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
