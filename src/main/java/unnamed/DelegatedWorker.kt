package unnamed

/** The worker that a constraint-tracking worker runs (SuspendCoroutineTasks 3). */
typealias DelegatedWorker = WorkerRef

/** The started worker's result once its future is done. */
suspend fun lx1<*>.await(): Any? = WorkerSupport.await(this)
