/*
 * Credential-retrieval failure whose type is always the platform's no-credential type string.
 */
package unnamed;

public final class NoCredentialException extends CredentialRetrievalException {
    public NoCredentialException(CharSequence textParam) {
        super(textParam, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
