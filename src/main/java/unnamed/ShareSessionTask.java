package unnamed;

import com.galvivex.salom.LiveLocationService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 29: ends a live location share. The server is told that the share ends (a failure leaves
 * it to end at its expiry), then the service clears its session on the main thread.
 */
public final class ShareSessionTask extends LambdaArityBase implements BinaryCallable {
    public final int kind;
    public final LiveLocationService service;
    public final String shareId;

    public ShareSessionTask(LiveLocationService service, String shareId, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.service = service;
        this.shareId = shareId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareSessionTask(service, shareId, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareSessionTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            new ApiClient(service).callApi("locations/" + shareId, null, "DELETE");
        } catch (Exception e) {
            // Offline or already over: the server ends the share at its expiry.
        }
        service.handler.post(service::clearSession);
        return UnitValue.INSTANCE;
    }
}
