package unnamed

import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Takes a created offer or answer as the local description, then stores and sends it
 * (setRemoteDescriptionCoroutine). A failure while restarting ICE only ends the restart.
 */
open class SdpOfferObserver(
    private val call: WebRtcCall,
    private val connection: PeerConnection,
    private val restart: Boolean,
) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {
        connection.setLocalDescription(object : SdpObserver {
            override fun onSetSuccess() {
                call.scope.launch { setRemoteDescriptionCoroutine(call, description) }
            }

            override fun onSetFailure(error: String?) = failed(error)
            override fun onCreateSuccess(description: SessionDescription?) {}
            override fun onCreateFailure(error: String?) {}
        }, description)
    }

    override fun onCreateFailure(error: String?) = failed(error)

    private fun failed(error: String?) {
        call.log("local_sdp_failed $error")
        if (restart) call.restartPending = false else call.reportState("failed")
    }

    override fun onSetSuccess() {}
    override fun onSetFailure(error: String?) {}
}
