/*
 * Each override forwards to the wrapped interceptor, which is resolved anew on every call through
 * the two getters. Dispatching and delaying can each fall back to the main dispatcher on their
 * own.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable

/**
 * The interceptor of a remembered scope's context (LazyCoroutineContext): its coroutines are
 * dispatched and delayed by the parent context's interceptor (the main dispatcher when it is none).
 */
@OptIn(InternalCoroutinesApi::class)
class ContextWrapper(
    @JvmField val interceptor: ContinuationInterceptor,
    @JvmField val scope: LazyCoroutineContext,
) : CoroutineDispatcher(), Delay {
    /**
     * Dispatch calls go to Main when the interceptor is not a CoroutineDispatcher, so there is
     * always a dispatcher to forward to.
     */
    private val dispatcher: CoroutineDispatcher
        get() = interceptor as? CoroutineDispatcher ?: Dispatchers.Main

    /**
     * Separate from dispatcher: a dispatcher that does not implement Delay still dispatches itself
     * while its timers go to Main.
     */
    private val delay: Delay
        get() = interceptor as? Delay ?: Dispatchers.Main as Delay

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        delay.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(timeMillis, block, context)
}
