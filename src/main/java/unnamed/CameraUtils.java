package unnamed;

import android.util.Log;

/** CameraX's logger and orientation helpers under the name the camera code calls them by. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** A Surface rotation (ROTATION_0 to ROTATION_270) in degrees. */
    public static int toDegrees(int rotation) {
        if (rotation < 0 || rotation > 3) {
            throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
        return rotation * 90;
    }

    /**
     * The rotation of an image from a sensor turned sourceDegrees, seen at destDegrees: for a camera
     * facing away from the screen the two are subtracted, for one facing it they add up.
     */
    public static int computeRotation(int destDegrees, int sourceDegrees, boolean oppositeFacing) {
        return oppositeFacing ? (sourceDegrees - destDegrees + 360) % 360 : (sourceDegrees + destDegrees) % 360;
    }
}
