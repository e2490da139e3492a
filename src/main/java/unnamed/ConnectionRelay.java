package unnamed;

/** Hands a sign-out over to its connection manager (DispatchRunnable2 kind 14). */
public final class ConnectionRelay {
    public final Object manager;

    public ConnectionRelay(Object manager) {
        this.manager = manager;
    }
}
