package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** A flow that hands each value of its upstream to a compiled suspend lambda before passing it on (onEach; kind 2). */
class e51(private val upstream: Flow<Any?>, private val action: Any, @JvmField val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.onEach(action as suspend (Any?) -> Unit).collect(collector)
}
