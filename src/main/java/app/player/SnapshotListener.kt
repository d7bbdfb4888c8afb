/*
 * Serves as one Firestore EventListener for four uses, chosen by kind, and casts target and result
 * to the types that kind expects. Kinds 0 and 1 copy a document's isVisible flag into the state of
 * a LectureManager or a PlayerViewModel. Kind 2 passes the document's notification map to a
 * callback. Any other kind runs a Runnable.
 */
package app.player

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.update

/**
 * kind and target must match: a mismatched pair fails with ClassCastException at the cast when the
 * first event arrives.
 */
class SnapshotListener(
    private val target: Any,
    private val kind: Int
) : EventListener<Any> {
    override fun onEvent(result: Any?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                val document = result as DocumentSnapshot?
                val manager = target as LectureManager
                // An error, a null document or a document that does not exist leaves the state
                // unchanged.
                if (error != null || document == null || !document.exists()) return
                val b = document.getBoolean("isVisible")
                // A missing isVisible field counts as true here but as false for kind 1.
                val newValue = b ?: true // true if null, otherwise b
                manager.loadingState.update { newValue }
                return
            }

            1 -> {
                val document = result as DocumentSnapshot?
                val vm = target as PlayerViewModel
                if (error != null || document == null || !document.exists()) return
                val b = document.getBoolean("isVisible")
                val newValue = b ?: false // false if null, otherwise includes b
                vm.isLoadingState.update { newValue }
                return
            }

            2 -> {
                val snapshot = result as DocumentSnapshot?
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Map<String, Boolean>) -> Unit
                if (error != null) {
                    Log.e("Firestore", "Error in snapshot listener", error)
                } else if (snapshot != null) {
                    // Read the notification map
                    val notificationMap = snapshot.get("notification") as? Map<*, *>
                    // No callback is made when the field is absent or is not a map.
                    notificationMap?.let { map: Map<*, *> ->
                        callback(map.entries.mapNotNull {
                            val k = it.key as? String
                            val v = it.value as? Boolean
                            if (k != null && v != null) Pair(
                                k,
                                v
                            ) else null
                        }.toMap())
                    }
                }
                return
            }

            else -> {
                // Any kind other than 0, 1 or 2 expects a Runnable target and a Void result.
                // The snapshots-in-sync listener: it never gets an error, and it runs the runnable.
                val runnable = target as Runnable
                // A non-null error makes check throw IllegalStateException before the runnable
                // runs.
                check(error == null) { "snapshots-in-sync listeners should never get errors." }
                runnable.run()
            }
        }
    }
}
