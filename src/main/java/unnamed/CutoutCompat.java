package unnamed;

import android.view.DisplayCutout;

/** The display cutout that a window's insets report. */
public final class CutoutCompat {
    public final DisplayCutout cutout;

    public CutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
