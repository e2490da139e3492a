package unnamed;

/** A failure whose message is shown to the user as it is. */
public class CallSignalingException extends RuntimeException {
    public CallSignalingException(String message) {
        super(message);
    }
}
