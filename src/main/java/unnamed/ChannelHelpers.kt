/*
 * Static entry that takes the continuation by hand: it waits until scope's channel closes or is
 * cancelled, then runs block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** kotlinx's awaitClose in its compiled form. */
object ChannelHelpers {
    @JvmStatic
    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { scope.awaitClose(block) }
}
