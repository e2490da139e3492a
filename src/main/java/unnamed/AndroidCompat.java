/*
 * Static wrappers around newer Android platform APIs: CloseGuard, SdkExtensions,
 * WindowInsetsAnimation and process exit reasons. Each method passes its arguments straight to one
 * platform call.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidCompat {
    public static void openGuard(CloseGuard guard) {
        // The string is the cleanup call that a leak report names if close is never reached.
        guard.open("response.body().close()");
    }

    public static int extensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List historicalExitReasons(ActivityManager manager) {
        // Per ActivityManager, a null package, pid 0 and limit 0 ask for this package's records
        // for every process, with no count limit.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Intentionally empty.
    public static void verifyApi() {}
}
