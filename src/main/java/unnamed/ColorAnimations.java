package unnamed;

import android.animation.ArgbEvaluator;

/** Colours that animate to each new target. */
public final class ColorAnimations {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    /** A state of ColorUtil moving to target; listener, changed and defaults are not used. */
    public static LiveFlag animate(long target, MotionSpec spec, Object listener, DialogScope composer, int changed, int defaults) {
        return ValueAnimation.animate(new ColorUtil(target), spec, (fraction, from, to) -> new ColorUtil(ColorValues.fromLong(
                ((Integer) ARGB.evaluate(fraction, ColorValues.toArgb(((ColorUtil) from).value), ColorValues.toArgb(((ColorUtil) to).value))) & 0xffffffffL)), composer);
    }
}
