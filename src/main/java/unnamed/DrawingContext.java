package unnamed;

import android.graphics.Canvas;

/** The Canvas and the size of the area that a draw scope draws in. */
public final class DrawingContext {
    public final DrawTarget canvas;
    /** Width and height packed as float bits (see GraphicsContext2.offset). */
    public long size;

    public DrawingContext(Canvas nativeCanvas, long size) {
        this.canvas = new DrawTarget(new CanvasWrapper(nativeCanvas, this));
        this.size = size;
    }

    public final long getSizePacked() {
        return size;
    }

    public final Canvas nativeCanvas() {
        return ((CanvasWrapper) canvas.target).nativeCanvas;
    }
}
