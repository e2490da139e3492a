package unnamed;

import android.animation.ArgbEvaluator;

/** Colours that animate to each new target. */
public final class ColorAnimations {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    /** animateColorAsState with a label: a state of ColorUtil moving to target. */
    public static LiveFlag animateColor(long target, MotionSpec spec, String label, DialogScope composer, int changed, int defaults) {
        return animate(target, spec, null, composer, changed, defaults);
    }

    /** A state of ColorUtil moving to target; listener, changed and defaults are not used. */
    public static LiveFlag animate(long target, MotionSpec spec, Object listener, DialogScope composer, int changed, int defaults) {
        return ValueAnimation.animate(new ColorUtil(target), spec, (fraction, from, to) -> new ColorUtil(ColorValues.fromLong(
                ((Integer) ARGB.evaluate(fraction, ColorValues.toArgb(((ColorUtil) from).value), ColorValues.toArgb(((ColorUtil) to).value))) & 0xffffffffL)), composer);
    }
}
