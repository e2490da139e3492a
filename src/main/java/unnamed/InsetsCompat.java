package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets as the compat impls hand them back (the code's other name for xz3, which is one). */
public interface InsetsCompat {
    static xz3 wrap(View view, WindowInsets insets) {
        return new xz3(insets);
    }
}
