/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): an audio track.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
