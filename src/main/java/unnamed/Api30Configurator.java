package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** System bars from API 30: content goes into every display cutout. */
public class Api30Configurator extends Api29Configurator {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
