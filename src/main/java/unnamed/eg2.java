package unnamed;

/** An outline given by a path (Compose's Outline.Generic). */
public final class eg2 extends ShapeOutline {
    public final m9 n;

    public eg2(m9 path) {
        n = path;
    }
}
