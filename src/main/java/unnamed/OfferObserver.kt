package unnamed

import org.webrtc.PeerConnection

/** SdpOfferObserver under the name that the signal handler and the retry give it. */
class OfferObserver(call: WebRtcCall, connection: PeerConnection, restart: Boolean) : SdpOfferObserver(call, connection, restart)
