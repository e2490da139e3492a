package unnamed;

/** The motion scheme's animation for each kind. */
public final class MotionSchemes {
    // The fast springs settle in about 150 ms (effects) and 350 ms (spatial).
    private static final MotionSpec FAST_EFFECTS = new MotionSpec(150);
    private static final MotionSpec FAST_SPATIAL = new MotionSpec(350);
    // The default springs are softer: about 200 ms (effects) and 500 ms (spatial).
    private static final MotionSpec DEFAULT_EFFECTS = new MotionSpec(200);
    private static final MotionSpec DEFAULT_SPATIAL = new MotionSpec(500);

    public static MotionSpec specFor(MotionKey key, DialogScope composer) {
        switch (key) {
            case FastEffects: return FAST_EFFECTS;
            case DefaultEffects: return DEFAULT_EFFECTS;
            case DefaultSpatial: return DEFAULT_SPATIAL;
            default: return FAST_SPATIAL;
        }
    }
}
