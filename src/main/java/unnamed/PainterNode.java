/*
 * Abstract base for drawable content. Subclasses report an intrinsic size and implement onDraw and
 * the alpha and colour filter hooks. drawPainter forwards alpha or colorFilter to those hooks only
 * when they differ from the cached values, records the layout direction, and adjusts the canvas
 * clip by the gap between the context size and the requested size. It calls onDraw only when alpha
 * is positive and both dimensions are positive, then reverses the clip adjustment.
 */
package unnamed;

public abstract class PainterNode {
    public TintFilter colorFilter;
    public float alpha = 1.0f;
    public UiDirection layoutDirection = UiDirection.Ltr;
    public ColorFilterShader colorFilterShader;

    public abstract long getIntrinsicSize();

    public final long intrinsicSize() {
        return getIntrinsicSize();
    }

    public abstract void onDraw(DrawingScope drawScope);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(TintFilter colorFilter);

    public final void drawPainter(DrawingScope drawScope, long size, float alpha, TintFilter colorFilter) {
        DrawingContext drawContext = drawScope.drawContext;
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Equality.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        UiDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Sizes are packed longs: width float bits in the high 32 bits, height in the low 32. For
        // a context of 100x80 and a size of 60x50, this yields 40 and then 30.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.getSizePacked() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSizePacked() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((CanvasWrapper) drawContext.canvas.target).clipRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        if (alpha > 0.0f) {
            try {
                // A zero or negative width or height skips drawing, but the clip is still reversed
                // below.
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((CanvasWrapper) drawContext.canvas.target).clipRect(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                // The clip adjustment is undone before rethrowing, so the canvas is restored
                // whether onDraw returns or throws.
                throw th;
            }
        }
        ((CanvasWrapper) drawContext.canvas.target).clipRect(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}
