package unnamed;

/** WorkManager's log tags and logger under their shrunk name. */
public final class lg {
    private lg() {
    }

    /** The tag with WorkManager's "WM-" prefix, its name cut to 20 characters. */
    public static String i(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

    /** WorkManager's logger. */
    public static WorkLogger g() {
        return WorkLogger.get();
    }
}
