/*
 * Runs one e-mail sign-in step as a coroutine body: invokeSuspend sends body by POST to
 * auth/email/ plus step through ApiClient.callApi and returns what that call returns, so step
 * "verify" targets auth/email/verify. create copies the captured fields onto a new continuation,
 * and invoke makes that copy and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/** Coroutine body of a request. Kind 2: a step of the e-mail sign-in (auth/email/code, verify or register) with the form's body. */
public final class RequestLambda extends LambdaArityBase implements Function2 {
    public final ApiClient client;
    public final String step;
    public final JSONObject body;
    public final int kind;

    public RequestLambda(ApiClient client, String step, JSONObject body, Continuation continuation, int kind) {
        super(2, continuation);
        this.client = client;
        this.step = step;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestLambda(client, step, body, continuation, kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RequestLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any request goes out.
        ResultKt.throwOnFailure(result);
        return client.callApi("auth/email/" + step, "POST", body);
    }
}
