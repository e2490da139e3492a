package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 5: hands each value that a stream handler produces to the collector of the host's flow. */
class ForwardingCallback(@JvmField val kind: Int, @JvmField val emitter: Emitter, @JvmField val host: EmitterHost) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = emitter.emit(value)
}
