package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets that a host view's compositions read (Compose's WindowInsetsHolder): one per
 * view, taking the view's insets when made and each time they are applied to the view.
 */
public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> viewMap = new WeakHashMap<>();

    public final InsetsValue systemBars = new InsetsValue(WindowInsets.Type.systemBars(), "systemBars");
    public final InsetsValue imeInsets = new InsetsValue(WindowInsets.Type.ime(), "ime");

    public static InsetsHolder forView(View view) {
        InsetsHolder holder = viewMap.get(view);
        if (holder == null) {
            holder = new InsetsHolder();
            viewMap.put(view, holder);
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                holder.update(insets);
            }
        }
        return holder;
    }

    public void update(WindowInsets insets) {
        xz3 compat = new xz3(insets);
        systemBars.update(compat, 0);
        imeInsets.update(compat, 0);
    }
}
