package unnamed;

/** The Firebase credential made from a Google ID token. */
public final class GoogleTokenCredential {
    public final String idToken;

    public GoogleTokenCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
