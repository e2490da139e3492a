package unnamed;

import org.json.JSONObject;

/**
 * Coroutine body that posts the identity data to "auth/identity" and returns the callApi result.
 */
public final class AuthIdentityRequest extends LambdaArityBase implements cb1 {
    public final SessionManager api;
    public final boolean bindCurrent;
    public final String firebaseToken;
    public final String name;
    public final String username;

    public AuthIdentityRequest(SessionManager api, boolean bindCurrent, String name, String username, String firebaseToken, Continuation2 continuation) {
        super(2, continuation);
        this.api = api;
        this.bindCurrent = bindCurrent;
        this.name = name;
        this.username = username;
        this.firebaseToken = firebaseToken;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        String username = this.username;
        String firebaseToken = this.firebaseToken;
        return new AuthIdentityRequest(this.api, this.bindCurrent, this.name, username, firebaseToken, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        return ((AuthIdentityRequest) create((jk0) value, (Continuation2) continuationArg)).invokeSuspend(ts3.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            u12.J(result);
            // name and username pass through xd3.W before sending, and the token is sent
            // unchanged. JSONObject.put with a null value removes the key, so a null token is left
            // out.
            return this.api.client.callApi("auth/identity", "POST", new JSONObject().put("bind_current", this.bindCurrent).put("name", xd3.W(this.name).toString()).put("username", xd3.W(this.username).toString()).put("firebase_token", this.firebaseToken));
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked JSONException, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
