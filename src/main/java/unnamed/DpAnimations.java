package unnamed;

/** Dp values that animate to each new target. */
public final class DpAnimations {
    /** A state of Dimens moving to target; changed and defaults are not used. */
    public static LiveFlag animate(float target, AnimationSpecProvider spec, DialogScope composer, int changed, int defaults) {
        return ValueAnimations.animate(new Dimens(target), spec, DelayHelper.dimensConverter, composer);
    }
}
