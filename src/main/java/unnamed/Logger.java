package unnamed;

import android.util.Log;

/** Reports a misuse without failing. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("Logger", message);
    }

    /** Reports message when condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            log(message);
        }
    }
}
