package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A call's block launched on the chat's scope, by kind (the receiver is the launched scope).
 * 11: the callee has accepted an outgoing call (second, the call_state event): the call's
 * heartbeat runs for as long as the server keeps it accepted.
 */
class CallStateCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            11 -> (first as CallClient).heartbeatLoop(receiver as CoroutineScope, (second as StateEvent).callState == "accepted")
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
