/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a media section's transceiver.
 */
package org.webrtc;

public class RtpTransceiver {
    private final RtpReceiver receiver;

    RtpTransceiver(RtpReceiver receiver) {
        this.receiver = receiver;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
