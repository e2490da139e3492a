package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: sends each collected value into a producer's channel (kotlinx's SendingCollector). */
class SendingCollector(@JvmField val channel: ProducerChannel, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}
