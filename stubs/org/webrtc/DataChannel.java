/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a data channel; the app opens none.
 */
package org.webrtc;

public class DataChannel {
}
