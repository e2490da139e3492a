/*
 * Supplies frame times for animations and flings. D starts nextFrame in the caller's continuation;
 * nextFrame moves to the main dispatcher, posts one Choreographer frame callback and resumes with
 * whatever onFrame returns for that frame's time.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The frame clock of the main thread's display frames (Choreographer), for animations and flings; a wait is cancellable. */
object ChoreographerClock : FrameClock {
    /**
     * This call returns COROUTINE_SUSPENDED while the frame is pending, and the block's result
     * directly otherwise.
     */
    override fun D(continuation: Continuation<Any?>, onFrame: (Long) -> Any?): Any? =
        (suspend { nextFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun nextFrame(onFrame: (Long) -> Any?): Any? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { continuation.resume(onFrame(it)) }
            Choreographer.getInstance().postFrameCallback(callback)
            // Cancelling the wait removes the posted callback, so a frame that arrives after
            // cancellation does not run onFrame.
            continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }
}
