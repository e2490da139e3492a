package unnamed;

import android.content.res.FontScaleConverter;
import android.util.DisplayMetrics;

/** The density of a display, as the host view reads it from its resources. */
public final class HostDensity implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public HostDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** From API 34 large font scales grow text non-linearly: sp then go through the platform's converter. */
    public static ScreenDensity of(DisplayMetrics metrics, float fontScale) {
        if (android.os.Build.VERSION.SDK_INT >= 34 && FontScaleConverter.isNonLinearFontScalingActive(fontScale)) {
            return new DensityWithConverter(metrics.density, fontScale, new ScaleConverter(FontScaleConverter.forScale(fontScale)));
        }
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
