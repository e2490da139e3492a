package unnamed;

/** Dp values that animate to each new target. */
public final class DpAnimations {
    /** A state of Dimens moving to target; changed and defaults are not used. */
    public static LiveFlag animate(float target, MotionSpec spec, DialogScope composer, int changed, int defaults) {
        return ValueAnimation.animate(new Dimens(target), spec, (fraction, from, to) -> new Dimens(
                ((Dimens) from).value + fraction * (((Dimens) to).value - ((Dimens) from).value)), composer);
    }
}
