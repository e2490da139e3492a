/*
 * Stand-in for android.view.DisplayListCanvas, a hidden platform class of API 23 to 28 (the
 * canvas that records a RenderNode's display list), absent from the API 35 jar that the build
 * compiles against. A device of those versions supplies it from its boot class path, so this stub
 * is not used there. Here it records onto a bitmap, which the node keeps as its display list.
 */
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DisplayListCanvas extends Canvas {
    final Bitmap bitmap;

    DisplayListCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    public void drawRenderNode(RenderNode renderNode) {
        renderNode.drawTo(this);
    }

    /**
     * The platform's hidden barriers around drawing reordered by elevation (Canvas.enableZ and
     * disableZ from API 29); a bitmap draws in order, so here they do nothing.
     */
    public void insertReorderBarrier() {
    }

    public void insertInorderBarrier() {
    }
}
