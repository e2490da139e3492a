/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a media source.
 */
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
