/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the video decoders.
 */
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}
