package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.hypot
import kotlinx.coroutines.flow.FlowCollector

/** The pointer scope's waits in their compiled form (continuation last). */
object StateMachines {
    /**
     * Waits until the pointer moves past the touch slop (awaitPointerSlopOrCancellation): onSlop gets
     * the change and the move beyond the slop (a PackedOffset). Returns the change once onSlop
     * consumed it; null once the pointer is lifted with no other down, or another handler consumed
     * it. It runs as a Kotlin suspend block: the frame SuspendStateMachine is not used.
     */
    @JvmStatic
    fun step(scope: ContinuationDensityScope?, pointerId: Long, pointerType: Int, onSlop: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) {
            val pointerScope = scope!!
            var pointer = pointerId
            var start: Long? = null
            while (true) {
                val event = awaitEvent(pointerScope, PointerPass.Main)
                val change = event.changes.firstOrNull { it.id == pointer } ?: return@suspendCall null
                if (change.isConsumed()) return@suspendCall null
                if (!change.pressed) {
                    pointer = (event.changes.firstOrNull { it.pressed } ?: return@suspendCall null).id
                    start = null
                    continue
                }
                val origin = start ?: change.position.also { start = it }
                val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((origin shr 32).toInt())
                val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(origin.toInt())
                val distance = hypot(dx, dy)
                if (distance > pointerScope.touchSlop) {
                    val beyond = (distance - pointerScope.touchSlop) / distance
                    val packed = ((dx * beyond).toRawBits().toLong() shl 32) or ((dy * beyond).toRawBits().toLong() and 0xFFFFFFFFL)
                    onSlop?.invoke(change, PackedOffset(packed))
                    if (change.isConsumed()) return@suspendCall change
                    start = change.position
                } else {
                    awaitEvent(pointerScope, PointerPass.Final)
                    if (change.isConsumed()) return@suspendCall null
                }
            }
        }

    /**
     * Hands each change of the pointer that change belongs to on to emitter until it is lifted
     * (Equality.collect; SuspendContinuation is its frame): true once it is lifted, false once it
     * is gone or another handler consumed it.
     */
    @JvmStatic
    fun collect(scope: ContinuationDensityScope?, emitter: FlowCollector<Any?>?, change: TrackPoint?, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) {
            val pointer = (change as PointerChange).id
            while (true) {
                val next = awaitEvent(scope!!, PointerPass.Main).changes.firstOrNull { it.id == pointer } ?: return@suspendCall false
                if (next.isConsumed()) return@suspendCall false
                emitter!!.emit(next)
                if (!next.pressed) return@suspendCall true
            }
        }

    private suspend fun awaitEvent(scope: PointerScope, pass: PointerPass): PointerEventData =
        suspendCoroutineUninterceptedOrReturn { scope.awaitEvent(pass, it) } as PointerEventData
}
