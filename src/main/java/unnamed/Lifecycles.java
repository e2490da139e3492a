package unnamed;

/** The lifecycle composition locals. */
public final class Lifecycles {
    /** The LifecycleHolder that owns the composition (the host view's view-tree owner). */
    public static final LocalKey LOCAL_OWNER = new LocalKey(new DefaultValueProvider(9));

    private Lifecycles() {
    }
}
