package unnamed

import kotlin.coroutines.Continuation

/** The pointer events of one node, awaited pass by pass (AwaitPointerEventScope). */
interface PointerScope {
    /** The node that takes the events. */
    val host: NodeLayout

    /** The touch padding around the node, packed as a Size. */
    fun extendedSize(): Long

    /** The next event in pass, a PointerEventData, or COROUTINE_SUSPENDED until it comes. */
    fun awaitEvent(pass: PointerPass, continuation: Continuation<Any?>): Any?
}
