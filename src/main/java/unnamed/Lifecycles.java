package unnamed;

/** The lifecycle composition locals. */
public final class Lifecycles {
    /** The LifecycleHolder that owns the composition (the host view's view-tree owner). */
    public static final LocalKey LOCAL_OWNER = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private Lifecycles() {
    }
}
