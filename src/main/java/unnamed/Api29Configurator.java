package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * System bars from API 29: the bars stay transparent, as these styles follow the night mode, and
 * the system keeps the navigation bar readable.
 */
public class Api29Configurator extends WindowConfigurator {
    @Override
    public void configure(IntSize2 statusBarStyle, IntSize2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutEdgeToEdge(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
