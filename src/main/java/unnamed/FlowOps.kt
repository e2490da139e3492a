/*
 * Hands collection straight to the event source; the result is whatever its collect returns,
 * possibly the suspension marker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Flow operators in their compiled form. */
object FlowOps {
    @JvmStatic
    fun collectWith(source: EventSource, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        source.collect(collector, continuation)
}
