package unnamed

import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Applies the peer's description: once set, the candidates queued meanwhile are added, and an
 * offer is answered (SdpOfferObserver sets and sends the answer). A rejected description frees
 * the call to take the next one and fails the call.
 */
class RemoteDescriptionObserver(
    private val call: WebRtcCall,
    private val connection: PeerConnection,
    private val sdp: String,
    private val type: String,
) : SdpObserver {
    override fun onSetSuccess() {
        if (call.closed) return
        call.lastRemoteSdp = sdp
        call.iceReady = true
        while (true) {
            val candidate = call.pendingIceCandidates.poll() ?: break
            connection.addIceCandidate(candidate)
        }
        call.log("remote_sdp=$type")
        if (type == "offer") connection.createAnswer(SdpOfferObserver(call, connection, false), MediaConstraints())
    }

    override fun onSetFailure(error: String?) {
        call.remoteSdpHandled = false
        call.log("remote_sdp_failed=$type $error")
        call.reportState("failed")
    }

    override fun onCreateSuccess(description: SessionDescription?) {}

    override fun onCreateFailure(error: String?) {}
}
