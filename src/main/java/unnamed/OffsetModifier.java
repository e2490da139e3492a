package unnamed;

/** Modifier.offset: places what lies inside it shifted by x and y dp; its own size is unchanged. */
public final class OffsetModifier implements UiModifier, LayoutElement {
    public final float x;
    public final float y;

    public OffsetModifier(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
        long inner = layout.measureLevel(level + 1, constraints);
        layout.place(level + 1, Math.round(layout.density.dpToPx(x)), Math.round(layout.density.dpToPx(y)));
        return inner;
    }
}
