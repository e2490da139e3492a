package unnamed;

import android.graphics.Bitmap;

/** An image bitmap under its shrunk name; a() is its config (0 ARGB 8888, 1 alpha 8). */
public final class p8 {
    public final Bitmap a;

    public p8(Bitmap bitmap) {
        a = bitmap;
    }

    public final int a() {
        return a.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
