/*
 * Fills a shape's outline in a flat colour or a gradient, then runs content so it draws on top.
 * outline gives the full rectangle when no shape is set, and otherwise lets the shape add its own
 * outline for the size and density.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Fills its bounds, in a shape (null: the rectangle), behind what lies inside it. */
public final class BackgroundModifier implements UiModifier, DrawElement {
    public final long color;
    public final Shape shape;
    /** A gradient that fills instead of color (null: the color). */
    public final LinearBrush brush;

    public BackgroundModifier(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
        this.brush = null;
    }

    public BackgroundModifier(LinearBrush brush, Shape shape) {
        this.color = 0L;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is set even when a brush is present, but the brush's shader then supplies the
        // fill; an instance built from a brush carries colour 0.
        paint.setColor(ColorValues.toArgb(color));
        if (brush != null) {
            paint.setShader(brush.shader(width, height));
        }
        canvas.drawPath(outline(shape, width, height, density), paint);
        content.run();
    }

    static Path outline(Shape shape, float width, float height, Density density) {
        Path path = new Path();
        if (shape == null) {
            path.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
        } else {
            shape.addOutline(path, width, height, density);
        }
        return path;
    }
}
