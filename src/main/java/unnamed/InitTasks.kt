package unnamed

/** DataStore's InitDataStore as BatchSyncWorker runs it: the init tasks (its migrations) still to run, each handed the initializer once. */
class InitTasks(@JvmField var pendingCallbacks: List<suspend (gn0) -> Unit>?)
