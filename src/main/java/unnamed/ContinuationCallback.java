package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** The credential manager's callback that resumes the waiting coroutine with the answer or the error. */
public final class ContinuationCallback {
    private final Continuation continuation;

    public ContinuationCallback(Continuation continuation, int kind) {
        this.continuation = continuation;
    }

    public void onResult(Object response) {
        continuation.resumeWith(response);
    }

    public void onError(Exception error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
