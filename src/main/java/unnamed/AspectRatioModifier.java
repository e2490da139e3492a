package unnamed;

/** Sizes what lies inside it to width / height = ratio: the width from the incoming bounds, else from the height. */
public final class AspectRatioModifier implements UiModifier, LayoutElement {
    public final float ratio;

    public AspectRatioModifier(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        int width = c.maxWidth != Integer.MAX_VALUE ? c.maxWidth : Math.round(c.maxHeight * ratio);
        int height = Math.round(width / ratio);
        if (height > c.maxHeight) {
            height = c.maxHeight;
            width = Math.round(height * ratio);
        }
        long size = layout.measureLevel(level + 1, new LayoutConstraints(width, width, height, height).within(c));
        layout.place(level + 1, 0, 0);
        return size;
    }
}
