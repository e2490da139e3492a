package unnamed;

/** An error that carries only its message (ErrorMessage). */
public class MessageError extends Exception {
    public MessageError(String message) {
        super(message);
    }
}
