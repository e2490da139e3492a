package unnamed;

import org.webrtc.VideoSink;

/** A video sink under the name that the call's track bodies (MultiCaseSuspendLambda 4) give it. */
public interface FrameSink extends VideoSink {
}
