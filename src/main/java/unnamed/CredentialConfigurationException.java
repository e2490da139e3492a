package unnamed;

/** The credential manager found no provider to ask. */
public final class CredentialConfigurationException extends Exception {
    public CredentialConfigurationException(String message, int kind) {
        super(message);
    }
}
