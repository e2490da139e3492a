package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The draw scope that draw blocks receive: a Canvas and the size of the area to draw in (its
 * draw context). Offsets
 * and sizes pack x (width) in the high half of a long and y (height) in the low half, as float
 * bits. In the compiled form the arguments whose bit is set in defaults hold placeholders: a null
 * style is a fill, a cap of 0 is butt.
 */
public class GraphicsContext2 extends DrawingScope {
    public final Density density;

    public GraphicsContext2(Canvas canvas, float width, float height, Density density, LayoutDirection layoutDirection) {
        super(new DrawingContext(canvas, offset(width, height)), layoutDirection);
        this.density = density;
    }

    /** dp in pixels. */
    public final float toPx(float dp) {
        return density.dpToPx(dp);
    }

    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public long getSize() {
        return drawContext.size;
    }

    public final long size() {
        return getSize();
    }

    public final long getCenter() {
        return offset(x(getSize()) / 2, y(getSize()) / 2);
    }

    Canvas canvas() {
        return drawContext.nativeCanvas();
    }

    static Paint paint(long color, PaintStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValues.toArgb(color));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(Paint.Cap.values()[style.cap]);
            paint.setStrokeJoin(style.join == 0 ? Paint.Join.MITER : style.join == 1 ? Paint.Join.ROUND : Paint.Join.BEVEL);
        }
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        return new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
    }

    public static void drawCircle(GraphicsContext2 scope, long color, float radius, long center, PaintStyle style, int defaults) {
        scope.canvas().drawCircle(x(center), y(center), radius, paint(color, style));
    }

    /** A rectangle (the corner radius left at its default); alpha is a placeholder. */
    public static void drawRoundRect(GraphicsContext2 scope, long color, long topLeft, long size, float alpha, PaintStyle style, int defaults) {
        scope.canvas().drawRect(rect(topLeft, size), paint(color, style));
    }

    public static void drawRoundRect(GraphicsContext2 scope, long color, long topLeft, long size, long cornerRadius, PaintStyle style, int defaults) {
        scope.canvas().drawRoundRect(rect(topLeft, size), x(cornerRadius), y(cornerRadius), paint(color, style));
    }

    public static void drawRoundRectWithRadius(GraphicsContext2 scope, long color, long topLeft, long size, long cornerRadius, PaintStyle style, int defaults) {
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style, defaults);
    }

    public static void drawPath(GraphicsContext2 scope, Path path, long color, PaintStyle style, int defaults) {
        scope.canvas().drawPath(path, paint(color, style));
    }

    /** A path in a solid brush; alpha is a placeholder. */
    public static void drawPath(GraphicsContext2 scope, Path path, SolidFill brush, float alpha, PaintStyle style, int defaults) {
        drawPath(scope, path, brush.value, style, defaults);
    }

    public static void drawLine(GraphicsContext2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        scope.canvas().drawLine(x(start), y(start), x(end), y(end), paint(color, new PaintStyle(strokeWidth, 4.0f, cap, 0, 0)));
    }

    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style) {
        canvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, style));
    }
}
