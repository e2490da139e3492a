package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a callbackFlow, under the name that the compiled lambdas use. */
typealias FlowProducer = ProducerScope<Any?>
