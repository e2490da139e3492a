/*
 * Switches the status and navigation bar icons between light and dark by setting a single
 * appearance bit on the window's insets controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** The bar appearance from API 30: through the window's insets controller. */
public class a04 extends db3 {
    public final Window window;

    public a04(Window window) {
        this.window = window;
    }

    @Override
    public void o(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The flag is also the mask, so passing 0 clears only that bit and leaves other appearance
        // bits as set.
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void n(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
