package unnamed;

import android.graphics.Canvas;

/** A draw scope over the canvas and size that its params a hold (Compose's CanvasDrawScope); b is its draw context. */
public final class e10 extends GraphicsContext2 {
    public final d10 a = new d10();
    public final ff b = new ff(a);

    public e10() {
        super(null, 0f, 0f, null, LayoutDirection.Ltr);
    }

    @Override
    Canvas canvas() {
        return a.c.b();
    }

    @Override
    public long getSize() {
        return a.d;
    }
}
