package sync

typealias SuspendLock = kotlinx.coroutines.sync.Mutex
