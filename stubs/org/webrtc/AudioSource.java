/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the microphone's audio source.
 */
package org.webrtc;

public class AudioSource extends MediaSource {
}
