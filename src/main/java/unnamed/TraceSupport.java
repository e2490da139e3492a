package unnamed;

import android.os.Build;

/** Whether trace sections are there: the system's API level. */
public final class TraceSupport {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}
