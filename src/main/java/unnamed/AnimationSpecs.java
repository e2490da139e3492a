package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Animation specs. */
public final class AnimationSpecs {
    /** Compose's FastOutSlowInEasing, the cubic Bezier (0.4, 0, 0.2, 1). */
    public static final TimeInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private AnimationSpecs() {
    }

    /** tween; bit 1 of defaults takes no delay, bit 2 the fast-out-slow-in easing. */
    public static TimedSpec tween(int durationMillis, int delayMillis, TimeInterpolator easing, int defaults) {
        return new TimedSpec(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? FAST_OUT_SLOW_IN : easing);
    }
}
