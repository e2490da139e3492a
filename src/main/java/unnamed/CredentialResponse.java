package unnamed;

/** The credential manager's answer: the credential a provider handed back. */
public final class CredentialResponse {
    public final Object credential;

    public CredentialResponse(Object credential) {
        this.credential = credential;
    }
}
