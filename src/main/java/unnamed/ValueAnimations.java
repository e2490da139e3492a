package unnamed;

import android.animation.FloatEvaluator;

/** animateDpAsState and animateFloatAsState: states moving to each new target. */
public final class ValueAnimations {
    private static final FloatEvaluator FLOAT = new FloatEvaluator();

    private ValueAnimations() {
    }

    /** A state of Dimens; changed and defaults are not used. */
    public static LiveFlag animateDp(float target, MotionSpec spec, DialogScope composer, int changed, int defaults) {
        return ValueAnimation.animate(new Dimens(target), spec,
                (fraction, from, to) -> new Dimens(FLOAT.evaluate(fraction, ((Dimens) from).value, ((Dimens) to).value)), composer);
    }

    /** A state of Float; the label, changed and defaults are not used. */
    public static LiveFlag animateFloat(float target, MotionSpec spec, String label, DialogScope composer, int changed, int defaults) {
        return ValueAnimation.animate(target, spec, FLOAT, composer);
    }
}
