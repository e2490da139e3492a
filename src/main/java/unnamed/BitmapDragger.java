package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

/** The profile photo crop editor's draw block (kind 13): the crop that zoomState holds (a CropState) of bitmap, over the whole canvas. */
public final class BitmapDragger implements Action1 {
    private static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Bitmap bitmap;
    public final BitmapPaint image;
    public final Callback2 zoomState;
    public final int kind;

    public BitmapDragger(Bitmap bitmap, BitmapPaint image, Callback2 zoomState, int kind) {
        this.bitmap = bitmap;
        this.image = image;
        this.zoomState = zoomState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        GraphicsContext2 scope = (GraphicsContext2) drawScope;
        long size = scope.getSize();
        scope.canvas().drawBitmap(image.bitmap, ((CropState) zoomState.getValue()).visibleRect(bitmap),
                new RectF(0.0f, 0.0f, GraphicsContext2.x(size), GraphicsContext2.y(size)), PAINT);
        return kotlin.Unit.INSTANCE;
    }
}
