package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx's ProducerScope under its shrunk name. */
typealias cq2 = ProducerScope<Any?>

/** trySend, as the compiled callback flows call it. */
fun cq2.c(element: Any?): Any? = trySend(element)
