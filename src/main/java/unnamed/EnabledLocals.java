package unnamed;

/** A composition local that is true unless provided (DefaultValueProvider 2). */
public final class EnabledLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(2));

    private EnabledLocals() {
    }
}
