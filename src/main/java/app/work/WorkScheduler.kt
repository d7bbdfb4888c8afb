package app.work

typealias WorkScheduler = androidx.work.impl.Scheduler
