/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a camera capturer.
 */
package org.webrtc;

import android.content.Context;

public interface CameraVideoCapturer {
    interface CameraEventsHandler {
    }

    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
