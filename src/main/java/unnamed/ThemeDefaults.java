package unnamed;

import android.graphics.Color;

/** Default colours: the navigation bar scrims for light and dark themes. */
public final class ThemeDefaults {
    public static final int lightBarLight = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int lightBarDark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ThemeDefaults() {
    }
}
