package unnamed;

/** A Firebase app by name; the app has only the default one. */
public final class FirebaseAppHandle {
    private static final FirebaseAppHandle DEFAULT = new FirebaseAppHandle("[DEFAULT]");
    /** The apps by name, guarded by lock. */
    public static final Object lock = new Object();
    public static final java.util.Map<String, FirebaseAppHandle> instances = java.util.Collections.singletonMap(DEFAULT.name, DEFAULT);

    public final String name;
    /** Whether the app manages its resources by the background state, its listeners and what runs in front. */
    public final java.util.concurrent.atomic.AtomicBoolean isInBackground = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.CopyOnWriteArrayList<ListenerHolder> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.concurrent.atomic.AtomicReference<BackgroundCallback> backgroundCallbacks = new java.util.concurrent.atomic.AtomicReference<>();

    private FirebaseAppHandle(String name) {
        this.name = name;
    }

    public static FirebaseAppHandle getDefault() {
        return DEFAULT;
    }

    public static FirebaseAppHandle forName(String name) {
        if (!DEFAULT.name.equals(name)) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        return DEFAULT;
    }
}
