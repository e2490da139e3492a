/*
 * Fails fast on a null window, then applies LayoutParamsHelper to the window's attributes.
 */
package unnamed;

import android.view.Window;

public class WindowConfigurator extends BaseWindowConfigurator {
    @Override
    public void configureWindow(Window window) {
        window.getClass();
        LayoutParamsHelper.apply(window.getAttributes());
    }
}
