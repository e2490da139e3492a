package unnamed;

/** A lifecycle composition local whose value is null unless provided (DefaultValueProvider 8). */
public final class LifecycleLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(8));

    private LifecycleLocals() {
    }
}
