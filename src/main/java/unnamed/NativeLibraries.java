package unnamed;

/** The app's native libraries: initialize loads them once. */
public final class NativeLibraries {
    /** The libraries to load; the app ships none (the first commit holds no .so). */
    static final String[] NAMES = {};
    private static boolean initialized;

    private NativeLibraries() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        for (String name : NAMES) {
            System.loadLibrary(name);
        }
        initialized = true;
    }
}
