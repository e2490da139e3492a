package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** The part of a picked photo chosen as the avatar (b: the crop rectangle inside the bitmap). */
public interface RectCalculator {
    Rect b(Bitmap bitmap);
}
