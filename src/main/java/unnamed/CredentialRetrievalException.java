package unnamed;

/** The credential manager's failure to get a credential (GetCredentialException): its message and its type string. */
public abstract class CredentialRetrievalException extends Exception {
    public final String type;

    public CredentialRetrievalException(CharSequence message, String type) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
