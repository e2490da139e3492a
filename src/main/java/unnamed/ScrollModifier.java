package unnamed;

import android.graphics.Canvas;

/**
 * Vertical scrolling: what lies inside it is measured without a height bound and shown from the
 * offset that the state holds (pixels, clamped to the range), clipped to the node's bounds.
 */
public final class ScrollModifier implements UiModifier, LayoutElement, DrawElement {
    public final Callback2 state;
    public final boolean enabled;
    /** How far the content can scroll, as the last measuring found. */
    int range;

    public ScrollModifier(Callback2 state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        long inner = layout.measureLevel(level + 1, new LayoutConstraints(0, c.maxWidth, 0, LayoutConstraints.INFINITY));
        int width = c.constrainWidth(LayoutConstraints.width(inner));
        int height = c.constrainHeight(LayoutConstraints.height(inner));
        range = Math.max(0, LayoutConstraints.height(inner) - height);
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

    /** Scrolls by dy pixels (positive: towards the end), within the range. */
    public final void scrollBy(float dy) {
        int offset = LayoutConstraints.clamp(Math.round((Integer) state.getValue() + dy), 0, range);
        if (offset != (Integer) state.getValue()) {
            state.setValue(offset);
        }
    }

    /** The innermost enabled scrolling element of the nodes under a point (the root's coordinates). */
    public static ScrollModifier at(LayoutNode node, float x, float y) {
        NodeLayout layout = node.layout;
        float localX = x - layout.x;
        float localY = y - layout.y;
        if (localX < 0 || localY < 0 || localX >= layout.width || localY >= layout.height) {
            return null;
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            ScrollModifier inner = at(node.children.get(i), localX - layout.contentX(), localY - layout.contentY());
            if (inner != null) {
                return inner;
            }
        }
        ScrollModifier found = null;
        for (Object element : layout.elements) {
            if (element instanceof ScrollModifier && ((ScrollModifier) element).enabled) {
                found = (ScrollModifier) element;
            }
        }
        return found;
    }
}
