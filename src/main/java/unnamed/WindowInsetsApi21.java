package unnamed;

import android.view.WindowInsets;

/** Insets impl that knows of display cutouts from API 28 on (WindowInsetsApi28); below, there are none. */
public class WindowInsetsApi21 extends WindowInsetsApi20 {
    public WindowInsetsApi21(InsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi21(InsetsCompat host, WindowInsetsApi21 other) {
        super(host, other);
    }

    public InsetsCompat consumeDisplayCutout() {
        return host;
    }

    public CutoutCompat getDisplayCutout() {
        return null;
    }
}
