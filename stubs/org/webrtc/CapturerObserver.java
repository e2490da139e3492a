/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): what a capturer hands its frames to.
 */
package org.webrtc;

public interface CapturerObserver {
}
