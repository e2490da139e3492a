/*
 * Static wrappers let Java code call two kotlinx context extension functions.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive

/** kotlinx's context helpers under the code's names. */
object CoroutineContexts {
    /**
     * Throws CancellationException once the context's job is no longer active; a context without a
     * job passes.
     */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
