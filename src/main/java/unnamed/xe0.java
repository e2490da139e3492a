package unnamed;

/**
 * Compose's content-in-view node under its shrunk name (a scroll container that brings children
 * into view): j0 its size (packed, 0 before it is placed), f0 its pending requests (Entry: bounds,
 * continuation), h0 whether the focused child must stay in view.
 */
public abstract class xe0 {
    public long j0;
    public final Stack2 f0 = new Stack2();
    public boolean h0;

    /** The scroll (packed offset) that brings rect into view in a container of size. */
    public abstract long Q0(zt2 rect, long size);

    /** The focused child's bounds, or null. */
    public abstract zt2 N0();

    /** Whether rect is in view in a container of size. */
    public abstract boolean O0(zt2 rect, long size);

    /** Starts the scroll that brings the requests into view in scope; its job. */
    public abstract Object M0(Scope scope);

    public static Object M0(xe0 node, Scope scope) {
        return node.M0(scope);
    }
}
