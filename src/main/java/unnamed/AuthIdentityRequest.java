/*
 * Coroutine body that sends one POST to "auth/identity" through the delegate of a SessionManager,
 * with a bind flag, a name, a username and a token as JSON. The constructor captures these values.
 * create copies them into a fresh instance bound to a new continuation, and invoke builds that
 * instance and runs invokeSuspend on it. invokeSuspend rethrows any failure carried in its
 * incoming result before building the request, and returns whatever callApi returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class AuthIdentityRequest extends LambdaArityBase implements Function2 {
    public final SessionManager api;
    public final boolean bindCurrent;
    public final String firebaseToken;
    public final String name;
    public final String username;

    public AuthIdentityRequest(SessionManager api, boolean bindCurrent, String name, String username, String firebaseToken, Continuation continuation) {
        // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, continuation);
        this.api = api;
        this.bindCurrent = bindCurrent;
        this.name = name;
        this.username = username;
        this.firebaseToken = firebaseToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String username = this.username;
        String firebaseToken = this.firebaseToken;
        return new AuthIdentityRequest(this.api, this.bindCurrent, this.name, username, firebaseToken, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // The scope argument is only cast; create ignores it, so the request depends solely on the
        // captured fields.
        return ((AuthIdentityRequest) create((CoroutineScope) value, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // name and username are trimmed before sending, and the token is sent
            // unchanged. JSONObject.put with a null value removes the key, so a null token is left
            // out.
            return this.api.delegate.callApi("auth/identity", "POST", new JSONObject().put("bind_current", this.bindCurrent).put("name", StringsKt.trim((CharSequence) this.name).toString()).put("username", StringsKt.trim((CharSequence) this.username).toString()).put("firebase_token", this.firebaseToken));
        } catch (Throwable thrown) {
            // Failures from building the JSON or from callApi reach the caller as the same
            // throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
