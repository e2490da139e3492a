package unnamed;

/** A recorder's next try to set up its video: the attempt, its surface and output, unless cancelled. */
public abstract class VideoSetupRetry {
    public boolean cancelled;
    public int attempt;
    public VideoSurface surface;
    public VideoOutput sink;
    public RecorderHost recorder;

    public abstract void setupVideo(VideoSurface surface, VideoOutput sink);
}
