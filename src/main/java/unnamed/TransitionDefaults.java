package unnamed;

/** The specs of a size change and of a slide when a transition sets none: springs of stiffness 400 (Compose's MediumLow). */
public final class TransitionDefaults {
    public static final SpringSpec SIZE_SPEC = new SpringSpec(1.0f, 400.0f, null);
    public static final SpringSpec OFFSET_SPEC = new SpringSpec(1.0f, 400.0f, null);

    private TransitionDefaults() {
    }
}
