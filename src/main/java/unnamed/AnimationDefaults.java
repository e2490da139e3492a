package unnamed;

/** An animated offset's converter (b) and the distance under which it counts as there (c, 0.01 px either way). */
public final class AnimationDefaults {
    public static final SpringEasing b = new SpringEasing();
    public static final long c = GraphicsContext2.offset(0.01f, 0.01f);

    private AnimationDefaults() {
    }
}
