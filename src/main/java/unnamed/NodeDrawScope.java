package unnamed;

import android.graphics.Canvas;

/** The draw scope of a DrawNode: drawContent draws what lies inside the node. */
public final class NodeDrawScope extends GraphicsContext2 {
    private final Runnable content;

    public NodeDrawScope(Canvas canvas, float width, float height, LayoutDirection layoutDirection, Runnable content) {
        super(canvas, width, height, layoutDirection);
        this.content = content;
    }

    public final void drawContent() {
        content.run();
    }
}
