/*
 * Turns the host view's MotionEvents into Compose pointer events and queues them, so that
 * suspending gesture detectors read them one at a time. send is the producer and awaitPointerEvent
 * the consumer. The timeout and slop that detectors consult come from the constructor.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel

/** The host view's touch events of one gesture, as its pointer-gesture coroutines await them (AwaitPointerEventScope). */
class TouchEvents(touchSlop: Float, longPressTimeout: Long) : AwaitPointerEventScope {
    /**
     * With unlimited capacity and no close, trySend in send always queues at once, even when no
     * detector is waiting.
     */
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    override val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis = longPressTimeout
        override val touchSlop = touchSlop
    }

    /** Hands on a touch event: each of its pointers' changes (up for the pointer that lifted). */
    fun send(event: MotionEvent) {
        val ended = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        // On ACTION_UP or ACTION_CANCEL every pointer is reported up, but on ACTION_POINTER_UP
        // only the one at actionIndex is. For example, with two pointers and actionIndex 1 the
        // changes are pressed, then not pressed.
        val lifted = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        events.trySend(PointerEvent((0 until event.pointerCount).map {
            PointerInputChange(!ended && it != lifted, PointerType.Touch, event.getPointerId(it).toLong(), Offset(event.getX(it), event.getY(it)), event.eventTime)
        }))
    }

    /**
     * pass is ignored: each call takes the next event in send order and suspends while none is
     * queued.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()

    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            // Rethrown so that callers see the same timeout exception type that Compose's own
            // AwaitPointerEventScope throws.
            throw PointerEventTimeoutCancellationException(timeMillis)
        }
}
