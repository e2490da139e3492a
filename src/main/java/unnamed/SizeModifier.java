/*
 * Builds pixel constraints from four dp bounds, where a NaN bound takes the incoming one,
 * optionally narrows them into the incoming constraints, then measures the next level with them
 * and places it at the origin; the child's measured size is returned.
 */
package unnamed;

/**
 * Bounds in dp for the size of what lies inside it (NaN: not given, the incoming bound stays).
 * With enforceIncoming the bounds stay within the incoming constraints.
 */
public final class SizeModifier implements UiModifier, LayoutElement {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        Density density = layout.density;
        int maxW = px(density, maxWidth, c.maxWidth);
        int maxH = px(density, maxHeight, c.maxHeight);
        // Each minimum is capped by its maximum so the constraints stay ordered: minWidth 400dp at
        // density 1, with maxWidth NaN and an incoming max of 300, gives a minimum of 300.
        LayoutConstraints wanted = new LayoutConstraints(Math.min(px(density, minWidth, c.minWidth), maxW), maxW,
                Math.min(px(density, minHeight, c.minHeight), maxH), maxH);
        if (enforceIncoming) {
            wanted = wanted.within(c);
        }
        long size = layout.measureLevel(level + 1, wanted);
        layout.place(level + 1, 0, 0);
        return size;
    }

    private static int px(Density density, float dp, int incoming) {
        return Float.isNaN(dp) ? incoming : Math.max(0, Math.round(density.dpToPx(dp)));
    }
}
