package app.player

import android.util.Log
import app.settings.SettingsLoadListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.melredex.bvks.model.SettingsModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A single process-wide instance. All reads and writes go to users/{id}/Settings/userSettings.
 */
object UserSettingsRepository {

    private val settingsFlow = MutableStateFlow<SettingsModel?>(null)

    // Fetch settings of the signed-in user
    // Callback invoked on completion
    fun loadSettings(callback: SettingsLoadListener) {
        // With no signed-in user this returns silently, and the listener is never called.
        val currentUser = FirebaseAuth.getInstance().currentUser ?: return
            // The slash-separated path addresses the userSettings document in the Settings
            // subcollection under the user's document.
            val userDocRef = FirebaseFirestore.getInstance().collection("users")
            .document("${currentUser.uid}/Settings/userSettings")
        userDocRef.get()
            .addOnCompleteListener { task: Task<DocumentSnapshot> ->
                if (task.isSuccessful) {
                    val snapshot = task.result
                    if (snapshot != null && snapshot.exists()) {
                        // The listener receives whatever toObject maps, which may be null.
                        callback.onLoadSettingsComplete(snapshot.toObject(SettingsModel::class.java))
                    } else {
                        callback.onDocumentDoesNotExist()
                    }
                } else {
                    // A failed read is logged here and again by the failure listener, and the
                    // settings listener is told once, here.
                    Log.w(
                        Constants.TAG,
                        "Error getting settings doc.",
                        task.exception
                    )
                    callback.onLoadSettingsFailed()
                }
            }
            .addOnFailureListener { e: Exception ->
                Log.e(
                    Constants.TAG,
                    "Error loading settings",
                    e
                )
            }
    }

    // Save settings under the given user document id
    fun saveSettings(
        settings: SettingsModel?,
        documentId: String,
        callback: () -> Unit
    ) {
        val userDocRef = FirebaseFirestore.getInstance().collection("users")
            .document("$documentId/Settings/userSettings")
        // Throws on null settings before any write. Merge keeps stored fields that the model
        // leaves unset.
        userDocRef.set(settings!!, SetOptions.merge())
            .addOnSuccessListener { callback() }
            .addOnFailureListener { e: Exception ->
                Log.e(
                    Constants.TAG,
                    "Error saving updated settings",
                    e
                )
                callback() // Still invoke callback on failure to unblock flow
            }
    }

    // Save settings for the currently authenticated user
    fun saveCurrentUserSettings(settings: SettingsModel) {
        // Throws if no user is signed in.
        val currentUser = FirebaseAuth.getInstance().currentUser
        val userDocRef = FirebaseFirestore.getInstance().collection("users")
            .document("${currentUser!!.uid}/Settings/userSettings")
        userDocRef.set(settings, SetOptions.merge())
            .addOnSuccessListener { Log.d(Constants.TAG, "Settings Saved") }
            .addOnFailureListener { e: Exception ->
                Log.e(
                    Constants.TAG,
                    "Error Saving settings",
                    e
                )
            }
    }

    // Method to update FCM token in Firestore
    fun updateFcmToken(
        newFcmToken: String,
        id: String?,
        userId: String,
        callback: () -> Unit
    ) {
        // Load the current settings from Firestore.
        // The actual update logic will be handled by the onLoadSettingsComplete callback.
        val listener = FcmTokenUpdateListener(id, newFcmToken, userId, callback)
        // Asynchronous: the token list is changed and saved only after the read completes, in
        // FcmTokenUpdateListener.
        loadSettings(listener)
    }
}
