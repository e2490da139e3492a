/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the constraints of an offer, an answer or a source; none are read here.
 */
package org.webrtc;

public final class MediaConstraints {
}
