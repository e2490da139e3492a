package unnamed;

import android.graphics.Bitmap;

/** Creates image bitmaps (Compose's ImageBitmap(width, height, config)). */
public final class ao0 {
    private ao0() {
    }

    public static p8 q0(int width, int height, int config) {
        return new p8(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
