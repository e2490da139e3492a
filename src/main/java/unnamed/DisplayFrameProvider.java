package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of the display that an activity shows on. */
public interface DisplayFrameProvider {
    Rect getDisplayFrame(Activity activity);
}
