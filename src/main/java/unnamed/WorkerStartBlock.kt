package unnamed

/** Kind 6 (WorkManager's workForeground) under the name that SuspendUpdateTask calls. */
typealias WorkerStartBlock = SuspendTaskRunner
