/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a receiver of video frames.
 */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
