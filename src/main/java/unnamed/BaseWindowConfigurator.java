/*
 * Colours the navigation bar the same way as the status bar: its style's width value when light
 * and its height value when dark. It also sets the navigation icons light or dark, reusing the
 * parent's helpers.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** System bars from API 26: both bars take their style's scrim and icon colour. */
public class BaseWindowConfigurator extends BaseConfigurator {
    @Override
    public void configure(IntSize2 statusBarStyle, IntSize2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutEdgeToEdge(window, view);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.height : statusBarStyle.width);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.height : navigationBarStyle.width);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
