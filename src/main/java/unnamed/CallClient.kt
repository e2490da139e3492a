package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's call monitor as CallSignalHandler names it (CallStateMonitor is one): once the
 * callee accepts an outgoing call, CallStateCoroutine 11 runs its heartbeat.
 */
interface CallClient {
    suspend fun heartbeatLoop(loopScope: CoroutineScope, enabled: Boolean)
}
