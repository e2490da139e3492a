package unnamed;

/** An outline that is a rounded rectangle (Compose's Outline.Rounded). */
public final class gg2 extends ShapeOutline {
    public final cy2 n;

    public gg2(cy2 roundRect) {
        n = roundRect;
    }
}
