package unnamed;

/** WorkManager's log tags under the name that some of its classes call them by (lg). */
public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static String tagWithPrefix(String tag) {
        return lg.i(tag);
    }
}
