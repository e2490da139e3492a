/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a video source that a capturer feeds through its observer, and whose frames reach
 * the sinks of its tracks.
 */
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource implements CapturerObserver {
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();

    public CapturerObserver getCapturerObserver() {
        return this;
    }

    /** A frame that the source hands on reaches the sinks of its tracks. */
    public static void c(VideoSource source, VideoFrame frame) {
        for (VideoTrack track : source.tracks) {
            for (VideoSink sink : track.sinks) sink.onFrame(frame);
        }
    }
}
