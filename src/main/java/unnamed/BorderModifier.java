package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A line of a width in dp along the inside of its shape, over what lies inside it. */
public final class BorderModifier implements UiModifier, DrawElement {
    public final float width;
    public final long color;
    public final Shape shape;

    public BorderModifier(float width, long color, Shape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, int w, int h, Density density, Runnable content) {
        content.run();
        float stroke = density.dpToPx(width);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValues.toArgb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The stroke is centred on the outline, so the outline is inset by half of it.
        canvas.save();
        canvas.translate(stroke / 2, stroke / 2);
        canvas.drawPath(BackgroundModifier.outline(shape, w - stroke, h - stroke, density), paint);
        canvas.restore();
    }
}
