package unnamed;

import android.graphics.Canvas;

/** Clips what lies inside it to its shape (null: its bounds). */
public final class ClipModifier implements UiModifier, DrawElement {
    public final Shape shape;

    public ClipModifier(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        canvas.save();
        canvas.clipPath(BackgroundModifier.outline(shape, width, height, density));
        content.run();
        canvas.restore();
    }
}
