/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a remote stream, named by the msid of its tracks.
 */
package org.webrtc;

public class MediaStream {
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
