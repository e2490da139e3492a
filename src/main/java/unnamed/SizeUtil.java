package unnamed;

import android.util.Size;

/** CameraX's size helpers under the name the camera code calls them by. */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
