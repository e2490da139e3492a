package unnamed;

/** A typeface request: a the font family's source (null to resolve the family b), weight c, style d and the loader's cache key e. */
public final class yr3 {
    public final Object a;
    public final f81 b;
    public final int c;
    public final int d;
    public final Object e;

    public yr3(Object source, f81 family, int weight, int style, Object cacheKey) {
        a = source;
        b = family;
        c = weight;
        d = style;
        e = cacheKey;
    }
}
