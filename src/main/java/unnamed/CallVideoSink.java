package unnamed;

/** The call screen's view of a video track (the local preview or the peer's video). */
public interface CallVideoSink extends FrameSink {
}
