package unnamed;

/** Enter and exit transitions. */
public final class Transitions {
    private Transitions() {
    }

    /** fadeIn from alpha 0 (the default that bit 1 of defaults takes) along spec. */
    public static EnterSpec fadeIn(TimedSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(new FadeSpec(0.0f, spec), null, null, null, null, 0));
    }

    /** fadeOut to alpha 0 along spec. */
    public static ExitSpec fadeOut(TimedSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(new FadeSpec(0.0f, spec), null, null, null, null, 0));
    }

    /** scaleIn from initialScale about the centre along spec. */
    public static EnterSpec scaleIn(TimedSpec spec, float initialScale) {
        return new EnterSpec(new TransitionData(null, null, null, new ScaleSpec(initialScale, Origins.center, spec), null, 0));
    }
}
