/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a video source that a capturer feeds through its observer.
 */
package org.webrtc;

public class VideoSource extends MediaSource implements CapturerObserver {
    public CapturerObserver getCapturerObserver() {
        return this;
    }
}
