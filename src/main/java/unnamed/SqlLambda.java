package unnamed;

import android.content.Context;

import androidx.sqlite.SQLiteConnection;

/**
 * Kind 6: the call screen's video view factory: the peer's video, whose first frame sets videoShown.
 * 26: a sheet scrim's semantics (its close label; its tap dismisses through the scrim's pointer input); 27: a sheet's graphics
 * layer during a predictive back, narrowed and shortened as the back's progress grows. 22: the chat cache's sync state
 * written (MessageCache.syncMessages) on the connection.
 */
public final class SqlLambda implements SuspendFunction1, kotlin.jvm.functions.Function1<Object, Object> {
    public final p92 videoShown;
    public final WebRtcCall call;
    public final int kind;
    public final Object first;
    public final Object second;

    public SqlLambda(p92 videoShown, WebRtcCall call, int kind) {
        this.videoShown = videoShown;
        this.call = call;
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public SqlLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.videoShown = null;
        this.call = null;
    }

    @Override
    public Object invoke(Object context) {
        if (kind == 26) {
            Semantics.setContentDescription((SemanticsReceiver) context, (String) first);
            return null;
        }
        if (kind == 22) {
            ((MessageCache) first).getSyncStateDao().insert((SQLiteConnection) context, second);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 27) {
            NewWidget layer = (NewWidget) context;
            float progress = (Float) ((AnimatableController) second).getValue();
            layer.setScaleX(BottomSheetKt.horizontalScale(layer, progress));
            layer.setScaleY(BottomSheetKt.verticalScale(layer, progress));
            return null;
        }
        return new CallVideoView((Context) context, videoShown);
    }
}
