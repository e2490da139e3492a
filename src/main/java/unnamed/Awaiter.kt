package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin

/** Coroutine helpers under the name that some files call them by. */
object Awaiter {
    /** Cancels the job of context (and so every coroutine under it) with cause. */
    @JvmStatic
    fun cancelWith(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    /** An executor as a coroutine dispatcher. */
    @JvmStatic
    fun fromExecutor(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher = ExecutorWrappers.wrap(executor)

    /** Cancels job and waits for it to end (cancelAndJoin). */
    @JvmStatic
    suspend fun await(job: Job) = job.cancelAndJoin()
}
