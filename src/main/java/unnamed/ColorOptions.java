package unnamed;

import android.graphics.Typeface;

/** Font families for text: the bold and the regular face. */
public final class ColorOptions {
    public static final Typeface BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface REGULAR = Typeface.DEFAULT;

    private ColorOptions() {
    }
}
