package app.player

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/** Shared callback object; [kind] selects which behaviour each callback runs. */
class TaskCallbacks(@JvmField val kind: Int) : OnFailureListener, OnCompleteListener<Any?> {

    /**
     * Not referenced in this class; any kind outside the handled cases takes the else branch of
     * each callback.
     */
    companion object {
        const val DEFAULT_KIND = 0
    }

    // The merged class's other members were library code (Firebase component registrars and
    // lambdas, Firestore and in-app messaging internals, Media3 extractor lookups, gRPC): the
    // served libraries run their own, so they are cut here (README, left-out section).

    /**
     * Ignores kind and always logs as an FCM token deletion.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            Log.d("AppFCM", "FCM token deleted successfully")
        } else {
            Log.e("AppFCM", "Failed to delete FCM token", task.exception)
        }
    }

    /**
     * Kind 0 logs, and any other kind drops the failure silently.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                Log.e("BATCH", "Failed to update listen info and/or streak", exception)
                return
            }
            1 -> return
            // Other kinds were Crashlytics' own failure lambda (cut with the library parts).
            else -> return
        }
    }
}
