package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** WorkManager's WakeLocks under their shrunk name. */
public final class sy3 {
    private sy3() {
    }

    /** A partial wake lock tagged for WorkManager (not yet acquired). */
    public static PowerManager.WakeLock a(Context context, String tag) {
        PowerManager power = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
