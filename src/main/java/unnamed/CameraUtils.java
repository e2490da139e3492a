package unnamed;

import android.util.Log;

/** CameraX's logger under the name the camera code calls it by. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
