/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the video encoders.
 */
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
