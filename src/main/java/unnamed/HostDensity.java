package unnamed;

import android.util.DisplayMetrics;

/** The density of a display, as the host view reads it from its resources. */
public final class HostDensity implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public HostDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static HostDensity of(DisplayMetrics metrics, float fontScale) {
        return new HostDensity(metrics.density, fontScale);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
