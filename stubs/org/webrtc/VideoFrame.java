/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a video frame. The stand-in engine captures and decodes none.
 */
package org.webrtc;

public final class VideoFrame {
    /** A frame's pixels in I420, released once used. */
    public interface I420Buffer {
        void release();
    }
}
