package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Window bounds from the display, where the window configuration cannot be read. */
public final class LegacyBoundsCalculator implements WindowBoundsCalculator {
    public static final LegacyBoundsCalculator INSTANCE = new LegacyBoundsCalculator();

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
