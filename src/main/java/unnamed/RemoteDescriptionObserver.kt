package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Applies the peer's description: once set, ShareCoroutine 1 adds the candidates queued meanwhile
 * and answers an offer (SdpOfferObserver sets and sends the answer). A rejected description frees
 * the call to take the next one and fails the call.
 */
class RemoteDescriptionObserver(
    private val call: WebRtcCall,
    private val connection: PeerConnection,
    private val sdp: String,
    private val type: String,
) : SdpObserver {
    override fun onSetSuccess() {
        // ShareCoroutine 1 adds the queued candidates and answers an offer, or ends an ICE restart.
        @Suppress("UNCHECKED_CAST")
        call.scope.launch(block = ShareCoroutine(call, connection, sdp, type, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun onSetFailure(error: String?) {
        call.remoteSdpHandled = false
        call.log("remote_sdp_failed=$type $error")
        call.reportState("failed")
    }

    override fun onCreateSuccess(description: SessionDescription?) {}

    override fun onCreateFailure(error: String?) {}
}
