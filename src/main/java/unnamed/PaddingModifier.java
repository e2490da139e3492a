/*
 * Insets the inner level by padding converted from dp to whole pixels. The inner level is measured
 * in constraints shrunk by the padding and placed at the left and top padding. The result grows
 * back by the padding, with top taken from values.minHeight() and bottom from values.maxHeight().
 */
package unnamed;

/** Space in dp around what lies inside it; start and end swap right to left. */
public final class PaddingModifier implements UiModifier, LayoutElement {
    public final SizeProvider values;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this(new Insets(start, top, end, bottom));
    }

    /** Padding read from the values at each measure. */
    public PaddingModifier(SizeProvider values) {
        this.values = values;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        Density density = layout.density;
        int left = Math.round(density.dpToPx(values.measureStart(layout.layoutDirection)));
        int right = Math.round(density.dpToPx(values.measureEnd(layout.layoutDirection)));
        int topPx = Math.round(density.dpToPx(values.minHeight()));
        int bottomPx = Math.round(density.dpToPx(values.maxHeight()));
        // Example: 4 dp per side at density 2 gives 8 px per side, so a max width of 100 px leaves
        // 100 - 16 = 84 px for the inner level.
        long inner = layout.measureLevel(level + 1, c.shrink(left + right, topPx + bottomPx));
        layout.place(level + 1, left, topPx);
        // Adding the padding back and then constraining keeps the returned size within c.
        return LayoutConstraints.size(c.constrainWidth(LayoutConstraints.width(inner) + left + right),
                c.constrainHeight(LayoutConstraints.height(inner) + topPx + bottomPx));
    }
}
