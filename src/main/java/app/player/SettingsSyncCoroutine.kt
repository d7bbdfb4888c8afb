package app.player

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Body of a callbackFlow: emits the ids the repository already holds, listens to the
// signed-in user's document and keeps the flow open until the collector cancels it.
class SettingsSyncCoroutine(private val repository: LectureRepository) {

    /**
     * Runs as the body of a callbackFlow, which throws unless the block ends in awaitClose. That
     * is why the call at the end must stay last.
     */
    suspend fun syncSettings(listenerScope: ProducerScope<Any>) {
        // Emit the ids already held by the repository first
        if (repository.idList.isNotEmpty())
            // trySend does not suspend. If the channel is full or closed, this list is dropped
            // rather than delivered.
            listenerScope.trySend(repository.idList)
        val user = FirebaseAuth.getInstance().currentUser
        var registration: ListenerRegistration? = null
        // With no signed-in user no listener is attached, but the flow is still held open below.
        if (user != null) {
            val userDoc =
                FirebaseFirestore.getInstance().collection("users").document(user.uid)

            // Observe the user's document in real time.
            try {
                // Only errors are acted on, and they are just logged. Incoming snapshots are
                // ignored.
                registration = userDoc.addSnapshotListener { _: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                    if (error != null) {
                        Log.w(
                            Constants.TAG,
                            "UserDoc listener error",
                            error
                        )
                        return@addSnapshotListener
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val myCallback = DispatchingAction(listenerScope)
        // Suspends until the collector cancels or the channel closes, then removes the listener
        // and runs myCallback.
        listenerScope.awaitClose {
            registration?.remove()
            myCallback()
        }
    }
}
