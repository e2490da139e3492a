/*
 * Returns at once on a closed call. Otherwise it stores the description as pendingOffer, clears
 * remoteSdpHandled and passes it to sendLocalDescription together with restartPending.
 */
package unnamed

import org.webrtc.SessionDescription

suspend fun setRemoteDescriptionCoroutine(
    peer: WebRtcCall,
    description: SessionDescription,
) {
    if (peer.closed) return
    peer.pendingOffer = description
    peer.remoteSdpHandled = false
    // Only answers apply encoding limits, audio sender first, then video.
    if (description.type == SessionDescription.Type.ANSWER) {
        peer.applyEncodingLimits(peer.audioSender, false)
        peer.applyEncodingLimits(peer.videoSender, true)
    }
    peer.sendLocalDescription(description, peer.restartPending)
}
