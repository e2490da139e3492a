/*
 * Sets up the system bars for older API levels. configure lays the window out edge to edge and
 * gives the status bar its style's height value when dark and its width value otherwise. It always
 * gives the navigation bar the height value and leaves the navigation bar's icon appearance alone.
 * The helpers pick the platform call by SDK level and are shared with subclasses.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** System bars below API 26: the navigation bar keeps the dark scrim. */
public class BaseConfigurator extends Equality {
    @Override
    public void configure(IntSize2 statusBarStyle, IntSize2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutEdgeToEdge(window, view);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.height : statusBarStyle.width);
        window.setNavigationBarColor(navigationBarStyle.height);
        // Icons turn dark only when the status bar is not dark; null keeps the navigation icon
        // setting unchanged.
        setLightBars(window, view, !statusBarIsDark, null);
    }

    @Override
    public void configureWindow(Window window) {
    }

    static void layOutEdgeToEdge(Window window, View view) {
        // From API 30 the window stops fitting system windows. Older levels get the same layout by
        // adding the stable, fullscreen and hide-navigation layout flags to the existing ones.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /** Dark icons on light bars; a null lightNavigation leaves the navigation bar as it is. */
    static void setLightBars(Window window, View view, boolean lightStatus, Boolean lightNavigation) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            controller.setSystemBarsAppearance(lightStatus ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            if (lightNavigation != null) {
                controller.setSystemBarsAppearance(lightNavigation ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
            return;
        }
        int flags = view.getSystemUiVisibility();
        flags = lightStatus ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The light navigation flag exists only from API 26, so below that a requested navigation
        // appearance is dropped.
        if (lightNavigation != null && Build.VERSION.SDK_INT >= 26) {
            flags = lightNavigation ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
