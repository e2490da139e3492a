package unnamed;

import android.graphics.Canvas;

/** A policy that also draws its node's own content (text, images), below the children. */
public interface ContentDrawer {
    void drawContent(LayoutNode node, Canvas canvas);
}
