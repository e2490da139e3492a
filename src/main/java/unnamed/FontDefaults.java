package unnamed;

/** The typeface cache that font resolvers share. */
public final class FontDefaults {
    public static final TypefaceCache sharedCache = new TypefaceCache();

    private FontDefaults() {
    }
}
