package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The scope of a callbackFlow's block (kotlinx's ProducerScope). */
typealias CallbackScope = ProducerScope<Any?>
