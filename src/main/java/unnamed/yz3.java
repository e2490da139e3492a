package unnamed;

import android.view.View;
import android.view.Window;

/** The bar appearance below API 26: the status bar's icons through the decor view's flags. */
public class yz3 extends db3 {
    public final Window window;

    public yz3(Window window) {
        this.window = window;
    }

    @Override
    public void o(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void n(boolean light) {
    }

    final void setFlag(int flag, boolean on) {
        View view = window.getDecorView();
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
