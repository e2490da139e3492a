package unnamed;

/** Space in dp around what lies inside it; start and end swap right to left. */
public final class PaddingModifier implements UiModifier, LayoutElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        Density density = layout.density;
        boolean ltr = layout.layoutDirection == LayoutDirection.Ltr;
        int left = Math.round(density.dpToPx(ltr ? start : end));
        int right = Math.round(density.dpToPx(ltr ? end : start));
        int topPx = Math.round(density.dpToPx(top));
        int bottomPx = Math.round(density.dpToPx(bottom));
        long inner = layout.measureLevel(level + 1, c.shrink(left + right, topPx + bottomPx));
        layout.place(level + 1, left, topPx);
        return LayoutConstraints.size(c.constrainWidth(LayoutConstraints.width(inner) + left + right),
                c.constrainHeight(LayoutConstraints.height(inner) + topPx + bottomPx));
    }
}
