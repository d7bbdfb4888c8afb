package app.work

typealias WorkManagerCore = androidx.work.impl.WorkManagerImpl
