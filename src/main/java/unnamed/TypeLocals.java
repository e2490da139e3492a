package unnamed;

/** The type scale's local, which ThemeWrapper.apply provides. */
public final class TypeLocals {
    public static final LocalKey LOCAL = Theme.LOCAL_TYPOGRAPHY;

    private TypeLocals() {
    }
}
