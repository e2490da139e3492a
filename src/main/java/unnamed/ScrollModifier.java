package unnamed;

import android.graphics.Canvas;

/**
 * Vertical scrolling: the scroll node (ScrollStateNode) measures what lies inside it without a
 * height bound and places it at minus the state's position, clipped to the node's bounds. A drag
 * moves the state (scrollBy); as a Scroller, a released drag flings it (FlingCoroutine).
 */
public final class ScrollModifier implements UiModifier, LayoutElement, DrawElement, Scroller {
    public final ScrollState state;
    public final boolean enabled;
    private final ScrollStateNode node = new ScrollStateNode();

    public ScrollModifier(ScrollState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
        node.sizeState = state;
        node.vertical = true;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        node.layout = layout;
        return node.measure(layout, level, c);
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
        state.dispatchRawDelta(dy);
    }

    @Override
    public Scrollable state() {
        return state;
    }

    @Override
    public Object scope() {
        return state.decayAnimation;
    }

    /** A distance along the axis as an offset (x and y floats packed, y in the low half). */
    @Override
    public long toOffset(float distance) {
        return Float.floatToRawIntBits(distance) & 0xFFFFFFFFL;
    }

    @Override
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    @Override
    public float reverse(float distance) {
        return distance;
    }

    /** Scrolls by the offset within a scroll's scope (ScrollDelegate); gives the offset consumed. */
    @Override
    public long dispatch(Object scope, long offset, int source) {
        return toOffset(((ScrollDelegate) scope).scrollBy(toFloat(offset)));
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
