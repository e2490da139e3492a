package unnamed;

/** An enter transition (EnterTransition). */
public final class EnterSpec {
    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        this.data = data;
    }

    /** Both transitions at once; other's parts win where both set one. */
    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(data.plus(other.data));
    }
}
