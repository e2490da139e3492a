package unnamed;

/** The request for a Google ID token credential for the app's server client id. */
public final class GoogleIdRequestOption {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String serverClientId;

    public GoogleIdRequestOption(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
