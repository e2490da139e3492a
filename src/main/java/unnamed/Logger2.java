package unnamed;

import android.util.Log;

/** A Play service client's log, under its tag. */
public final class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void logError(Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
