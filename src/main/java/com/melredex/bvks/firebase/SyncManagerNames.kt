package com.melredex.bvks.firebase

import androidx.core.content.edit
import androidx.work.WorkInfo
import app.player.PreferenceStore
import app.player.lastMetaDataSyncFlow
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException

/** The unique work names, kept in SyncInitializerKt, under the names the Kotlin code reads. */
val SYNC_WORK_NAME: String get() = SyncInitializerKt.getSYNC_WORK_NAME()

val SYNC_PENDING_WRITES_WORK_NAME: String get() = SyncInitializerKt.getSYNC_PENDING_WRITES_WORK_NAME()

/** SyncManagerKt's running check, under the top-level name SyncManager calls. */
internal fun anyRunning(workInfos: List<WorkInfo>): Boolean = SyncManagerKt.anyRunning(workInfos)

/**
 * The body of listenToLastSyncTimestamp's listener, under the name its compiled class
 * (app.player.SnapshotListener2, else branch) calls it by: a strictly newer server sync time
 * runs [onDataRefreshNeeded], then is stored.
 */
@Suppress("UNUSED_PARAMETER")
fun SyncManager.Companion.handleLastSyncSnapshot(
    manager: SyncManager, onDataRefreshNeeded: () -> Unit, snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?,
) {
    if (error != null) return
    val firestoreTime = snapshot?.getTimestamp("timestamp")?.toDate()?.time ?: return
    val prefs = PreferenceStore.instance!!
    prefs.preferences.edit { putLong("total_lectures", (snapshot.get("totallectures") ?: 0L) as Long) }
    if (firestoreTime > prefs.lastMetaDataSyncFlow.value) {
        onDataRefreshNeeded()
        prefs.preferences.edit { putLong("last_meta_data_sync", firestoreTime) }
        prefs.lastMetaDataSyncFlow.value = firestoreTime
    }
}
