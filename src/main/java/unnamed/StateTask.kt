package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.hypot

/**
 * Pointer blocks on a pointer input scope, by kind. 0: a text handle's down-and-drag detection
 * (Compose's detectDownAndDragGesturesWithObserver): the observer hears each down and its up, and
 * a drag once the pointer has moved past the touch slop: its start, each move's delta, its stop on
 * release, or its cancel when the block is cancelled.
 */
class StateTask(@JvmField val scope: om2, @JvmField val observer: StateStream, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    /** The compiled lambda's form that ShareCoroutine writes, with its unused continuation. */
    constructor(scope: om2, observer: StateStream, continuation: Any?, kind: Int) : this(scope, observer, kind)

    override suspend fun invoke(receiver: Any?): Any? {
        while (true) {
            val down = scope.awaitDown()
            observer.onDown(down)
            var last = down
            var dragging = false
            try {
                while (true) {
                    val position = scope.awaitMove() ?: break
                    val moved = hypot(GraphicsContext2.x(position) - GraphicsContext2.x(down), GraphicsContext2.y(position) - GraphicsContext2.y(down))
                    if (!dragging && moved > scope.touchSlop) {
                        // The drag starts where the pointer went down: the deltas add up to its path.
                        dragging = true
                        observer.onStart(down)
                        last = down
                    }
                    if (dragging) {
                        observer.onDrag(GraphicsContext2.offset(GraphicsContext2.x(position) - GraphicsContext2.x(last),
                            GraphicsContext2.y(position) - GraphicsContext2.y(last)))
                    }
                    last = position
                }
            } catch (e: CancellationException) {
                if (dragging) observer.onCancel()
                throw e
            }
            observer.onUp()
            if (dragging) observer.onStop()
        }
    }
}
