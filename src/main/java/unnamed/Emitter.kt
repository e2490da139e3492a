package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under the code's name. */
typealias Emitter = FlowCollector<Any?>
