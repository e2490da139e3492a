package unnamed;

import android.animation.TimeInterpolator;

/** A tween: an animation of a fixed duration after a delay, along an easing curve. */
public final class TimedSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final TimeInterpolator easing;

    public TimedSpec(int durationMillis, int delayMillis, TimeInterpolator easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
