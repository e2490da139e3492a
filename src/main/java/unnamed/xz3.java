package unnamed;

import android.view.WindowInsets;

/** A window's insets (androidx.core's WindowInsetsCompat under its shrunk name), read through its impl a. */
public class xz3 {
    public final Impl a;

    public xz3(WindowInsets insets) {
        a = new Impl(insets);
    }

    /** Reads the platform insets; the type masks are WindowInsets.Type's (status bars 1, navigation bars 2, IME 8, ...). */
    public static final class Impl {
        public final WindowInsets platformInsets;

        Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        /** The insets of the types in mask. */
        public bl1 g(int mask) {
            return bl1.of(platformInsets.getInsets(mask));
        }

        /** Whether the types in mask show. */
        public boolean q(int mask) {
            return platformInsets.isVisible(mask);
        }
    }
}
