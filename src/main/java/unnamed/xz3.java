package unnamed;

import android.view.WindowInsets;

/** A window's insets (androidx.core's WindowInsetsCompat under its shrunk name), read through its impl a. */
public class xz3 implements InsetsCompat {
    public final WindowInsetsApi28 a;

    public xz3(WindowInsets insets) {
        a = new WindowInsetsApi28(this, insets);
    }

    public WindowInsets toPlatform() {
        return a.platformInsets;
    }
}
