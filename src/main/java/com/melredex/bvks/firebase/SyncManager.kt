package com.melredex.bvks.firebase

import android.content.Context
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.player.PreferenceStore
import app.player.lastMetaDataSyncFlow
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map

/**
 * Listens to the last sync timestamp. If its timestamp is greater than the stored one,
 * it triggers a callback to refresh data.
 */
class SyncManager(private val context: Context) {

    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Throws if PreferenceStore has not been created before the first SyncManager is built.
     */
    private val prefs = PreferenceStore.instance!!
    private var listener: ListenerRegistration? = null

    /**
     * Listen to Firebase's lastSyncTimestamp document and trigger callback when new sync is done
     */
    fun listenToLastSyncTimestamp(onDataRefreshNeeded: () -> Unit) {
        val lastSyncDocRef = firestore.collection("metadata")
            .document("lastSyncTimestamp")

        listener = lastSyncDocRef.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // Errors are dropped; neither the stored timestamp nor the callback is touched.
                return@addSnapshotListener
            }

            val timestamp = snapshot?.getTimestamp("timestamp")
            // A missing count defaults to 0L; a non-Long value makes the casts below throw
            // ClassCastException.
            val totalLectures = snapshot?.get("totallectures") ?: 0L
            if (timestamp != null) {
                // Epoch milliseconds, compared with the stored last_meta_data_sync value.
                val firestoreTime = timestamp.toDate()?.time ?: return@addSnapshotListener
                prefs.preferences.edit { putLong("total_lectures", totalLectures as Long) }
                val lastSyncTime = prefs.lastMetaDataSyncFlow.value
                // Only a strictly newer server time refreshes. The time is saved after the
                // callback, so if the callback throws, the next snapshot triggers it again.
                if (firestoreTime > lastSyncTime) {
                    onDataRefreshNeeded()
                    prefs.preferences.edit { putLong("last_meta_data_sync", firestoreTime) }
                    prefs.lastMetaDataSyncFlow.value = firestoreTime
                }
            }
        }
    }

    /**
     * Initiates a one-time sync using WorkManager.
     */
    fun requestSync(isFirstSync : Boolean) {
        // A sync that is already running is cancelled and restarted, so only the latest request's
        // flag applies.
        WorkManager.getInstance(context).run {
            cancelUniqueWork(SYNC_WORK_NAME)
            enqueueUniqueWork(
                SYNC_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                SyncWorker.startUpSyncWork(isFirstSync)
            )
        }
    }

    /**
     * Stops the Firestore listener to avoid leaks.
     */
    fun stopListening() {
        listener?.remove()
    }

    /**
     * Provides flow of whether a sync is currently in progress.
     */
    val isSyncing: Flow<Boolean> = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkFlow(SYNC_WORK_NAME)
        .map { workInfos ->
            anyRunning(workInfos)
        }
        .buffer(Channel.CONFLATED)


    companion object {
        private const val TAG = "SyncManager"

        @Volatile
        private var instance: SyncManager? = null

        /**
         * Provides a singleton instance of SyncManager.
         */
        fun getInstance(context: Context): SyncManager {
            // Double-checked locking; @Volatile makes the instance written inside the lock visible
            // to other threads.
            return instance ?: synchronized(this) {
                // The first caller's context is held for as long as the singleton lives.
                instance ?: SyncManager(context).also { instance = it }
            }
        }
    }
}
