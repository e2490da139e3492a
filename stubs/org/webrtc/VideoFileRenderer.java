/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a sink that renders frames to a file; a counts each frame it renders, b releases
 * it, c releases it and counts its latch down.
 */
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class VideoFileRenderer {
    public int framesRendered;
    public boolean released;

    public static void a(VideoFileRenderer renderer, VideoFrame frame) {
        if (!renderer.released) renderer.framesRendered++;
    }

    /** Releases it on its render thread. */
    public static void b(VideoFileRenderer renderer) {
        renderer.released = true;
    }

    public static void c(VideoFileRenderer renderer, CountDownLatch latch) {
        renderer.released = true;
        latch.countDown();
    }
}
