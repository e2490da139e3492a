package unnamed;

/** Sets up the recorder's video again (kind 23), once its pending work is done. */
public final class RecorderTask implements Runnable {
    public final VideoSetupRetry retry;
    public final VideoSurface surface;
    public final VideoOutput sink;
    public final int kind;

    public RecorderTask(VideoSetupRetry retry, VideoSurface surface, VideoOutput sink, int kind) {
        this.retry = retry;
        this.surface = surface;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        retry.setupVideo(surface, sink);
    }
}
