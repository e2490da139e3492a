package unnamed;

import android.graphics.Canvas;

/** A canvas over nothing, for draw code that needs one before it is given its own. */
public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();
}
