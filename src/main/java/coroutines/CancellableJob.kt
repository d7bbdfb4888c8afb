package coroutines

typealias CancellableJob = kotlinx.coroutines.Job
