package unnamed;

/** A selection handle's semantics value: which handle (a), where (b, packed), its anchor (c), and whether it shows (d). */
public final class i43 {
    public final of1 a;
    public final long b;
    public final h43 c;
    public final boolean d;

    public i43(of1 handle, long position, h43 anchor, boolean visible) {
        a = handle;
        b = position;
        c = anchor;
        d = visible;
    }
}
