package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.webrtc.VideoFrame;

/**
 * A call's video on screen: the sink of the peer's or the local track, black until frames come.
 * The first frame sets shown (when given) on the main thread. The stand-in engine's frames carry
 * no picture, so nothing more is drawn.
 */
public final class CallVideoView extends View implements CallVideoSink {
    final p92 shown;
    boolean framed;

    public CallVideoView(Context context, p92 shown) {
        super(context);
        this.shown = shown;
        setBackgroundColor(0xff000000);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!framed) {
            framed = true;
            if (shown != null) {
                new Handler(Looper.getMainLooper()).post(() -> shown.setValue(Boolean.TRUE));
            }
        }
    }
}
