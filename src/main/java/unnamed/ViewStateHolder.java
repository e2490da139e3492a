package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** A view's insets holder under the name that composables remember it by. */
public final class ViewStateHolder extends InsetsHolder {
    public static final WeakHashMap byView = viewMap;
    public final View view;

    public ViewStateHolder(View view) {
        this.view = view;
    }
}
