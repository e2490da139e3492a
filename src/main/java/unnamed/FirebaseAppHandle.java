package unnamed;

/** A Firebase app by name; the app has only the default one. */
public final class FirebaseAppHandle {
    private static final FirebaseAppHandle DEFAULT = new FirebaseAppHandle("[DEFAULT]");

    public final String name;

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
