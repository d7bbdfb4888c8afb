/*
 * Attaches Firestore snapshot listeners to the playback service when called with false and a
 * Firebase user is signed in. The lectures collection and the user's lectureInfo subcollection
 * each get a SnapshotListener, told apart by the last argument 0 or 1, and both registrations are
 * kept on the service.
 */
package app.sync2

import android.util.Log
import app.player.LectureRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.melredex.bvks.service.PlaybackNotificationService

class AuthSyncListenerSetup(
    private val service: PlaybackNotificationService,
    private val lectureManager: LectureRepository
) {

    fun onSignedIn(isSignedIn: Boolean) {
        if (isSignedIn) return

        if (FirebaseAuth.getInstance().currentUser != null) {
            // Removing the old registrations first stops repeated calls from stacking listeners.
            service.removeSnapshotListeners()

            Log.d("SyncWorker", "Add Snapshot listener")

            service.lecturesSnapshot =
                FirebaseFirestore.getInstance().collection("lectures")
                    .addSnapshotListener(
                        MetadataChanges.INCLUDE,
                        SnapshotListener(service, lectureManager, 0)
                    )

            service.infoSnapshot =
                FirebaseFirestore.getInstance().collection("users")
                    .document(FirebaseAuth.getInstance().currentUser!!.uid)
                    .collection("lectureInfo")
                    .addSnapshotListener(SnapshotListener(service, lectureManager, 1))
        }
    }
}
