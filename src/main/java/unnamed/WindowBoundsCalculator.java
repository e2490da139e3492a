package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Computes the bounds of an activity's window. */
public interface WindowBoundsCalculator {
    Rect getWindowBounds(Activity activity);
}
