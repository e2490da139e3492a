package unnamed;

/** A Firebase app's background-state listener, for the app it belongs to. */
public final class ListenerHolder {
    public final FirebaseAppHandle app;

    public ListenerHolder(FirebaseAppHandle app) {
        this.app = app;
    }
}
