/*
 * Runs the pending writes on the IO dispatcher as a one-time WorkManager job and turns their
 * Boolean outcome into a success or retry result; Sync.initialize enqueues the request under its
 * unique name with REPLACE.
 */
package com.melredex.bvks.firebase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.player.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Worker that syncs pending writes.
 */
class SyncPendingWritesWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val pendingWritesResult = async {
            val preferenceStore = PreferenceStore.instance!!
            doPendingWrites(preferenceStore)
        }

        val isPendingWritesSuccess = pendingWritesResult.await()

        if (isPendingWritesSuccess) {
            Result.success()
        } else {
            // Retry makes WorkManager run this job again later under its backoff policy, instead
            // of marking it failed.
            Result.retry()
        }
    }


    companion object {
        /**
         * Uses the same constraints helper as the other sync requests.
         */
        fun startUpPendingWritesSyncWork(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SyncPendingWritesWorker>()
                .setConstraints(getSyncConstraints())
                .build()
    }
}
