package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The hover node's coroutines: variant 0 tells its source of the hover's start (ensurePending), 1 of its end (flushPending). */
class HoverLambda(private val node: ChannelController, completion: Any?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            if (variant == 0) ChannelController.ensurePending(node, Continuation3(it)) else ChannelController.flushPending(node, Continuation3(it))
        }
    }
}
