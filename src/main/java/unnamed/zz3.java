package unnamed;

import android.view.View;
import android.view.Window;

/** The bar appearance from API 26: the navigation bar's icons through the decor view's flags too. */
public class zz3 extends yz3 {
    public zz3(Window window) {
        super(window);
    }

    @Override
    public void n(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
