/*
 * Insets wrapper level that adds display-cutout support on top of WindowInsetsApi21. It turns the
 * platform cutout into a CutoutCompat, or null when there is none, and consumes the cutout by
 * wrapping the platform's result.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsApi21 {
    public WindowInsetsApi28(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsApi28(InsetsCompat insetsCompat, WindowInsetsApi28 other) {
        super(insetsCompat, other);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        // The platform call returns new insets without the cutout, and those are wrapped in a
        // fresh InsetsCompat.
        return InsetsCompat.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsApi28)) {
            return false;
        }
        WindowInsetsApi20 other = (WindowInsetsApi28) obj;
        // Two wrappers are equal only when both the platform insets and the root insets match.
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootInsets, other.rootInsets);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing uses only the platform insets, which stays consistent with equals because equal
        // objects must share them.
        return this.platformInsets.hashCode();
    }
}
