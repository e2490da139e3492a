package unnamed

/** WorkManager's constraints tracker under the name that SuspendCoroutineTasks 3 gives it. */
typealias WorkContext = WorkConstraintsTracker
