package unnamed;

/** A composition local that is false unless provided (DefaultValueProvider 20). */
public final class FlagLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(20));

    private FlagLocals() {
    }
}
