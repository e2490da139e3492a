package unnamed;

/** A saved-state composition local whose value is null unless provided (DefaultValueProvider 10). */
public final class SavedStateLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(10));

    private SavedStateLocals() {
    }
}
