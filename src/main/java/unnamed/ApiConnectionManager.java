package unnamed;

/** A Play services API connection (also its client's connection callbacks): resumed (kind 13) or disconnected on sign-out (kind 14) by DispatchRunnable2. */
public abstract class ApiConnectionManager implements ConnectedCallback, FailedCallback {
    public final Client client;

    protected ApiConnectionManager(Client client) {
        this.client = client;
    }

    public abstract void resume();

    /** The API client that the connection holds. */
    public interface Client {
        void disconnect(String reason);
    }
}
