package unnamed;

/** An outline that is a rectangle (Compose's Outline.Rectangle). */
public final class fg2 extends ShapeOutline {
    public final zt2 n;

    public fg2(zt2 rect) {
        n = rect;
    }
}
