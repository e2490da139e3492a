package unnamed;

/** A Firebase user's token. */
public final class AccessTokenResult {
    public final String token;

    public AccessTokenResult(String token) {
        this.token = token;
    }
}
