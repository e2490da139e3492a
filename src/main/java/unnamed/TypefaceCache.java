package unnamed;

/** Loaded typefaces by request (FontRequestKey), store guarded by lock. */
public final class TypefaceCache {
    public final CompatFactory lock = new CompatFactory(0);
    public final LruStore store = new LruStore(16);
}
