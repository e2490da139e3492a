package unnamed;

/** Colours that animate to each new target. */
public final class ColorAnimations {
    /** animateColorAsState with a label: a state of ColorUtil moving to target. */
    public static LiveFlag animateColor(long target, AnimationSpecProvider spec, String label, DialogScope composer, int changed, int defaults) {
        return animate(target, spec, null, composer, changed, defaults);
    }

    /** A state of ColorUtil moving to target; listener, changed and defaults are not used. */
    public static LiveFlag animate(long target, AnimationSpecProvider spec, Object listener, DialogScope composer, int changed, int defaults) {
        return ValueAnimations.animate(new ColorUtil(target), spec, DelayHelper.colorConverter, composer);
    }
}
