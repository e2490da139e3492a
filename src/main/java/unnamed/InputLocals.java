package unnamed;

/** A composition local whose value is null unless provided (DefaultValueProvider 1). */
public final class InputLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(1));

    private InputLocals() {
    }
}
