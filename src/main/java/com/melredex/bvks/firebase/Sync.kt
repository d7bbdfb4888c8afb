package com.melredex.bvks.firebase

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

object Sync {
    /**
     * Handles the initial sync.
     * If the current user has a Google provider or a verified email, it schedules
     * the pending writes sync and the sync worker.
     */
    fun initialize(context: Context) {
        // With no signed-in user nothing is scheduled; both jobs are started here only for a
        // Google or email-verified account.
        FirebaseAuth.getInstance().currentUser?.let {
            // Inside this lambda `it` is still the user, so the email check is the same for every
            // provider entry.
            val isGoogleUserOrEmailVerified = it.providerData.any { provider ->
                provider.providerId == GoogleAuthProvider.PROVIDER_ID || it.isEmailVerified
            }
            if (isGoogleUserOrEmailVerified) {
                // Scheduling task to enqueue pending writes
                WorkManager.getInstance(context).run {
                    // The unique name keeps at most one pending-writes request queued; REPLACE
                    // drops any earlier one.
                    cancelUniqueWork(SYNC_PENDING_WRITES_WORK_NAME)
                    enqueueUniqueWork(
                        SYNC_PENDING_WRITES_WORK_NAME,
                        ExistingWorkPolicy.REPLACE,
                        SyncPendingWritesWorker.startUpPendingWritesSyncWork()
                    )
                }

                // Scheduling Sync worker
                WorkManager.getInstance(context).run {
                    // Passes false because the pending-writes work has already been enqueued just
                    // above.
                    cancelUniqueWork(SYNC_WORK_NAME)
                    enqueueUniqueWork(
                        SYNC_WORK_NAME,
                        ExistingWorkPolicy.REPLACE,
                        SyncWorker.startUpSyncWork(false)
                    )
                }
            }
        }
    }
}
