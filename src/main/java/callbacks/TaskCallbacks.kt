package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** The Firestore failure logs; callbackType picks the message. */
class TaskCallbacks(
    val callbackType: Int
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        when (callbackType) {
            // Type 24 drops the failure without logging it.
            24 -> return
            25 -> {
                // Types 25 and 26 log only the cause, so the exception's own message is not
                // logged.
                Log.d("K0", "Error getting documents: ", exception.cause)
                return
            }
            26 -> {
                Log.d("K0", "Error getting documents: ", exception.cause)
                return
            }
            27 -> {
                Log.w("K0", "Error writing notification settings", exception)
                return
            }
            28 -> {
                Log.e("FirestoreUpdate", "Error updating lastOpenedDonationTime", exception)
                return
            }
            else -> {
                Log.e("BATCH", "Failed to fetch listen info", exception)
                return
            }
        }
    }
}
