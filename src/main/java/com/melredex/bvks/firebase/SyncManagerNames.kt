package com.melredex.bvks.firebase

import androidx.work.WorkInfo

/** The unique work names, kept in SyncInitializerKt, under the names the Kotlin code reads. */
val SYNC_WORK_NAME: String get() = SyncInitializerKt.getSYNC_WORK_NAME()

val SYNC_PENDING_WRITES_WORK_NAME: String get() = SyncInitializerKt.getSYNC_PENDING_WRITES_WORK_NAME()

/** SyncManagerKt's running check, under the top-level name SyncManager calls. */
internal fun anyRunning(workInfos: List<WorkInfo>): Boolean = SyncManagerKt.anyRunning(workInfos)
