package unnamed;

import android.content.Context;

/** Kind 6: the call screen's video view factory: the peer's video, whose first frame sets videoShown. */
public final class SqlLambda implements SuspendFunction1 {
    public final p92 videoShown;
    public final WebRtcCall call;
    public final int kind;

    public SqlLambda(p92 videoShown, WebRtcCall call, int kind) {
        this.videoShown = videoShown;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return new CallVideoView((Context) context, videoShown);
    }
}
