package unnamed;

/** The Google ID token credential's data could not be read. */
public final class CredentialParseException extends Exception {
    public CredentialParseException(Throwable cause) {
        super(cause);
    }
}
