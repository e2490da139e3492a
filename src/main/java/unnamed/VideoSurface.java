package unnamed;

/** Kind 0: the update of the call screen's video view: the view made the call's remote sink. */
public final class VideoSurface implements SuspendFunction1 {
    public final WebRtcCall call;
    public final int kind;

    public VideoSurface(WebRtcCall call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        call.setRemoteSink((CallVideoSink) view);
        return kotlin.Unit.INSTANCE;
    }
}
