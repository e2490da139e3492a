/*
 * Paints the whole bitmap scaled into the drawing area with bitmap filtering. Its intrinsic size
 * is the bitmap's pixel size, alpha goes to its own paint, and colour filters are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** A painter of a bitmap, drawn stretched over the area it is given. */
public final class BitmapPaint extends PainterNode {
    public final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapPaint(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public long getIntrinsicSize() {
        return GraphicsContext2.offset(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void onDraw(DrawingScope drawScope) {
        long size = drawScope.drawContext.getSizePacked();
        drawScope.drawContext.nativeCanvas().drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, GraphicsContext2.x(size), GraphicsContext2.y(size)), paint);
    }

    @Override
    public void setAlpha(float alpha) {
        // Alpha from 0 to 1 maps to 0 to 255, rounded, so 0.5 gives 128.
        paint.setAlpha(Math.round(alpha * 255));
    }

    @Override
    public void setColorFilter(TintFilter colorFilter) {
    }
}
