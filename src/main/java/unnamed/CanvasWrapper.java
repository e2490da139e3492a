package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.view.DisplayListCanvas;

/** The Canvas that a draw context draws on. */
public final class CanvasWrapper implements DrawCanvas {
    public Canvas nativeCanvas;
    private final DrawingContext owner;

    public CanvasWrapper(Canvas nativeCanvas, DrawingContext owner) {
        this.nativeCanvas = nativeCanvas;
        this.owner = owner;
    }

    /**
     * Insets the drawing area: moves its origin by (left, top) and shrinks its size by left + right
     * and top + bottom; the same call with the values negated undoes it.
     */
    public final void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.translate(left, top);
        long size = owner.size;
        owner.size = GraphicsContext2.offset(GraphicsContext2.x(size) - left - right, GraphicsContext2.y(size) - top - bottom);
    }

    /** Lets the draws that follow reorder by elevation (before API 29, a recording canvas's barrier). */
    public final void enableZ() {
        if (Build.VERSION.SDK_INT >= 29) {
            nativeCanvas.enableZ();
        } else if (nativeCanvas instanceof DisplayListCanvas) {
            ((DisplayListCanvas) nativeCanvas).insertReorderBarrier();
        }
    }

    public final void disableZ() {
        if (Build.VERSION.SDK_INT >= 29) {
            nativeCanvas.disableZ();
        } else if (nativeCanvas instanceof DisplayListCanvas) {
            ((DisplayListCanvas) nativeCanvas).insertInorderBarrier();
        }
    }
}
