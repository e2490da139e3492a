package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * Kind 6: before an expedited worker starts below API 31, it is moved into the foreground with the
 * notification that it provides (WorkManager's workForeground), on the main thread.
 */
class WorkerStartBlock(
    @JvmField val worker: WorkerRef,
    @JvmField val spec: WorkSpecRecord,
    @JvmField val foregroundUpdater: ForegroundUpdater,
    @JvmField val context: Context,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        val info = WorkerSupport.await(worker.getForegroundInfoAsync())
            ?: throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
        WorkLogger.get().debug(WorkerSupport.tag, "Updating notification for ${spec.workerClassName}")
        WorkerSupport.await(foregroundUpdater.setForegroundAsync(context, worker.id, info))
    }
}
