package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** WorkManager's worker wrapper helpers: its log tag and the wait for a worker's futures. */
object WorkerSupport {
    @JvmField
    val tag: String = WorkerWrapperUtil.TAG

    /** Waits for the started worker's result (compiled form); cancelling the wait cancels the work. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun awaitStart(future: lx1<*>, worker: WorkerRef, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { await(future) }

    /** The future's value once done, or the failure that it ended with. */
    suspend fun await(future: lx1<*>): Any? {
        if (future.isDone) return valueOf(future)
        return suspendCancellableCoroutine { waiting ->
            future.a({ waiting.resumeWith(runCatching { valueOf(future) }) }, Runnable::run)
            waiting.invokeOnCancellation { future.cancel(false) }
        }
    }

    private fun valueOf(future: lx1<*>): Any? = try {
        future.get()
    } catch (e: ExecutionException) {
        throw e.cause ?: e
    }
}
