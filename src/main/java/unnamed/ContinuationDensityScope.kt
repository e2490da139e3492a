package unnamed

import kotlin.coroutines.Continuation

/** The coroutine that runs a pointer input block: its pointer scope (PointerEventHandlerCoroutine). */
interface ContinuationDensityScope : PointerScope {
    /** The distance in px that a pointer moves before a drag starts. */
    val touchSlop: Float

    /**
     * Runs block, a suspend block in compiled form; past timeMillis its wait for events fails with a
     * PointerEventTimeoutCancellationException (withTimeout). A resumed frame comes back in continuation.
     */
    fun runWithTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>): Any?
}
