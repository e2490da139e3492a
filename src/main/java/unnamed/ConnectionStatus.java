package unnamed;

/** A Play services connection result: the status code (4: sign-in required), its intent and message. */
public final class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0, null, null);

    public final int code;
    public final Object resolution;
    public final String message;

    public ConnectionStatus(int code, Object resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
