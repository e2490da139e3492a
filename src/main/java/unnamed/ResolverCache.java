package unnamed;

/** The platform family adapter (kind 20): platformLoader makes the platform's typefaces. */
public final class ResolverCache {
    public final TypefaceFactory platformLoader = new CompatFactory(0);

    public ResolverCache(int kind, byte marker) {
    }
}
