package unnamed;

/**
 * A failure whose message is shown to the user as it is: an app check's, or the server's detail
 * (or the network-failure message) with the HTTP status as code, 0 when no status came back.
 * `AppException` and `ApiException` name the same class; `ValidationException` is a kind of it.
 */
public class CallSignalingException extends RuntimeException {
    public final int code;

    public CallSignalingException(String message) {
        this(message, 0);
    }

    public CallSignalingException(String message, int code) {
        super(message);
        this.code = code;
    }
}
