package unnamed;

import android.view.WindowManager;

/** Window attribute helpers. */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /** Lets the window's content into the display cutouts of the short edges. */
    public static void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
