package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The channel that a channel flow's producer sends into (kotlinx's ProducerScope). */
typealias ProducerChannel = ProducerScope<Any?>
