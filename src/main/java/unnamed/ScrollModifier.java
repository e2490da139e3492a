package unnamed;

import android.graphics.Canvas;

/**
 * Vertical scrolling: what lies inside it is measured without a height bound and shown from the
 * offset that the state holds (pixels, clamped to the range), clipped to the node's bounds.
 */
public final class ScrollModifier implements UiModifier, LayoutElement, DrawElement {
    public final Callback2 state;
    public final boolean enabled;

    public ScrollModifier(Callback2 state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        long inner = layout.measureLevel(level + 1, new LayoutConstraints(0, c.maxWidth, 0, LayoutConstraints.INFINITY));
        int width = c.constrainWidth(LayoutConstraints.width(inner));
        int height = c.constrainHeight(LayoutConstraints.height(inner));
        int range = Math.max(0, LayoutConstraints.height(inner) - height);
        int offset = LayoutConstraints.clamp((Integer) state.getValue(), 0, range);
        layout.place(level + 1, 0, -offset);
        return LayoutConstraints.size(width, height);
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        content.run();
        canvas.restore();
    }
}
