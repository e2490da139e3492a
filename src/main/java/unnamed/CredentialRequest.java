package unnamed;

import java.util.List;

/** A request to the credential manager: the credential options asked for. */
public final class CredentialRequest {
    public final List<GoogleIdRequestOption> options;

    public CredentialRequest(List<GoogleIdRequestOption> options) {
        if (options.isEmpty()) throw new IllegalArgumentException("credentialOptions should not be empty");
        this.options = options;
    }
}
