package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compose's MonotonicFrameClock, a context element: D(continuation, onFrame) waits for the next
 * frame and gives onFrame's result for its time in nanoseconds (withFrameNanos, as compiled calls
 * write it).
 */
interface FrameClock : CoroutineContext.Element {
    fun D(continuation: Continuation<Any?>, onFrame: (Long) -> Any?): Any?

    /** The same as Kotlin calls it. */
    suspend fun D(onFrame: (Long) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { D(it, onFrame) }

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}

/** The context's frame clock, ChoreographerClock where it has none (SuspendCoroutineTasks 19's frame loop runs on it). */
fun frameClock(context: CoroutineContext): FrameClock = context[FrameClock] ?: ChoreographerClock
