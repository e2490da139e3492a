package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/** A flow of its upstream's unmet constraint states only (kind 0). */
class ee0(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.filterIsInstance<ne0>().collect(collector)
}
