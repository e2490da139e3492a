package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets as an insets animation hands them on (the code's other name for xz3). */
public final class InsetsSnapshot extends xz3 {
    public InsetsSnapshot(WindowInsets insets) {
        super(insets);
    }

    public static InsetsSnapshot of(View view, WindowInsets insets) {
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.platformInsets;
    }
}
