package unnamed;

import android.view.WindowInsets;

/** The impl of a window's insets (xz3.a): reads the platform insets; host is the insets it serves. */
public class WindowInsetsApi20 {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;
    /** The root view's insets, when known. */
    public InsetsCompat rootInsets;
    /** The per-type insets that a builder set, which stand over the platform's. */
    public bl1[] overriddenInsets;

    public WindowInsetsApi20(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsApi20(InsetsCompat host, WindowInsetsApi20 other) {
        this(host, new WindowInsets(other.platformInsets));
        rootInsets = other.rootInsets;
    }

    /** The insets of the types in mask (WindowInsets.Type's masks: status bars 1, navigation bars 2, IME 8, ...). */
    public bl1 g(int mask) {
        return bl1.of(platformInsets.getInsets(mask));
    }

    public void setOverriddenInsets(bl1[] insets) {
        overriddenInsets = insets;
    }

    /** Whether the types in mask show. */
    public boolean q(int mask) {
        return platformInsets.isVisible(mask);
    }
}
