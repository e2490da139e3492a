// Replaces androidx.compose.foundation.layout.FillElement (Compose foundation): fillMaxWidth,
// fillMaxHeight and fillMaxSize.
package androidx.compose.foundation.layout;

import unnamed.LayoutConstraints;
import unnamed.LayoutElement;
import unnamed.NodeLayout;
import unnamed.UiModifier;

/**
 * Direction is a plain int here, where Compose's element takes its Direction enum and an inspector
 * name.
 */
public final class FillElement implements UiModifier, LayoutElement {
    /** 0 vertical, 1 horizontal, 2 both. */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        int minWidth = c.minWidth;
        int maxWidth = c.maxWidth;
        int minHeight = c.minHeight;
        int maxHeight = c.maxHeight;
        // An open maximum is left as it is: there is nothing to fill.
        if (direction != 0 && maxWidth != LayoutConstraints.INFINITY) {
            minWidth = maxWidth = c.constrainWidth(Math.round(maxWidth * fraction));
        }
        if (direction != 1 && maxHeight != LayoutConstraints.INFINITY) {
            minHeight = maxHeight = c.constrainHeight(Math.round(maxHeight * fraction));
        }
        long size = layout.measureLevel(level + 1, new LayoutConstraints(minWidth, maxWidth, minHeight, maxHeight));
        layout.place(level + 1, 0, 0);
        return size;
    }
}
