package work

typealias SyncWorkInfo = androidx.work.WorkInfo
