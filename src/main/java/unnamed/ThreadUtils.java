package unnamed;

import android.os.Looper;

/** The thread checks of CameraX (its Threads). */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
