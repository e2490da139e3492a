package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors by kind. 0: each stylus trigger starts handwriting on [target] (uk1). */
class StylusHandwritingCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as uk1).startStylusHandwriting()
    }
}
