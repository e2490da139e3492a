package unnamed

/** WorkManager's ForegroundUpdater as the worker wrapper takes it (SuspendTaskRunner 6 moves its worker into the foreground through it). */
typealias ForegroundUpdater = b14
