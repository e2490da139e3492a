package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** WorkManager's worker wrapper helpers: its log tag and the wait for a worker's futures. */
object WorkerSupport {
    @JvmField
    val tag: String = WorkerWrapperUtil.TAG

    /** Waits for the started worker's result (compiled form); cancelling the wait cancels the wait on the future. */
    @JvmStatic
    fun awaitStart(future: lx1<*>, worker: WorkerRef, continuation: Continuation<Any?>): Any? =
        WorkerWrapperUtil.awaitFuture(future, worker, continuation)

    /** awaitStart under the name that SuspendTaskRunner 6 calls. */
    @JvmStatic
    fun await(future: lx1<*>, worker: WorkerRef, continuation: Continuation<Any?>): Any? = awaitStart(future, worker, continuation)

    /** The future's value once done, or the failure that it ended with. */
    suspend fun await(future: lx1<*>): Any? =
        suspendCoroutineUninterceptedOrReturn { WorkerWrapperUtil.awaitFuture(future, null, it) }
}
