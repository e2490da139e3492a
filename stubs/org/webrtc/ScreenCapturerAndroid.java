/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a screen capturer; a stops its capture on the capture thread.
 */
package org.webrtc;

public class ScreenCapturerAndroid {
    public boolean capturing;

    public static void a(ScreenCapturerAndroid capturer) {
        capturer.capturing = false;
    }
}
