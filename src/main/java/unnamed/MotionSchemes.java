package unnamed;

/** The motion scheme's animation for each kind. */
public final class MotionSchemes {
    // The fast springs settle in about 150 ms (effects) and 350 ms (spatial).
    private static final MotionSpec FAST_EFFECTS = new MotionSpec(150);
    private static final MotionSpec FAST_SPATIAL = new MotionSpec(350);

    public static MotionSpec specFor(MotionKey key, DialogScope composer) {
        return key == MotionKey.FastEffects ? FAST_EFFECTS : FAST_SPATIAL;
    }
}
