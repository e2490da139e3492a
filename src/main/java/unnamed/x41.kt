package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under its shrunk name. */
typealias x41 = FlowCollector<Any?>
