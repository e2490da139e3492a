package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection

/**
 * PeerObserver's report of an ICE connection state, run on the main thread. Connected: a pending
 * ICE restart and its retries end, the listener hears of it and the quality of the path is
 * logged from then on. Lost or failed: the listener hears of it, and the side that made the
 * offer tries to recover the connection (PeerConnectionRetryCoroutine).
 */
class IceConnectionTask(
    @JvmField val owner: WebRtcCall,
    @JvmField val state: PeerConnection.IceConnectionState,
    completion: CoroutineContinuation?,
) : SuspendLambda2(2, completion), cb1 {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        IceConnectionTask(owner, state, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as CoroutineContinuation) as IceConnectionTask).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtil.throwIfFailure(result)
        val connection = owner.peerConnection
        if (owner.closed || connection == null) return ts3.a
        owner.log("ice=$state")
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> {
                owner.restartPending = false
                owner.offerJob?.cancel()
                owner.reportConnected(true)
                if (owner.connectJob?.isActive != true) {
                    owner.connectJob = owner.scope.launch { QualityReporter(owner, connection).run(this) }
                }
            }
            PeerConnection.IceConnectionState.DISCONNECTED, PeerConnection.IceConnectionState.FAILED -> {
                owner.reportConnected(false)
                if (owner.isInitiatorDone && owner.offerJob?.isActive != true) {
                    owner.offerJob = owner.scope.launch {
                        suspendCoroutineUninterceptedOrReturn<Any?> { PeerConnectionRetryCoroutine(owner, it).invoke(this, it) }
                    }
                }
            }
            else -> {}
        }
        return ts3.a
    }
}
