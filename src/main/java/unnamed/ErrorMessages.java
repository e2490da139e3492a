package unnamed;

/** Kotlin's checkNotNull failure: throws IllegalStateException with the message. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void report(String message) {
        Errors.fail(message);
    }
}
