package unnamed;

/** An exit transition (ExitTransition). */
public final class ExitSpec {
    public static final ExitSpec none = new ExitSpec(new TransitionData(null, null, null, null, null, 0));

    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        this.data = data;
    }

    /** Both transitions at once; other's parts win where both set one. */
    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(data.plus(other.data));
    }
}
