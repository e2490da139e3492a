package unnamed;

import kotlinx.coroutines.Job;

/**
 * A cancellable continuation as its job node (ResumeOnCancel) and a shared flow's emitter
 * (BufferDisposable) hold it; result is a reusable one's state in its dispatched continuation.
 */
public abstract class CancellableContinuation {
    public Object result;

    public abstract boolean isReusable();

    /** The cause to cancel with when the parent job is cancelling. */
    public abstract Throwable cancellationCause(Job parent);

    public abstract boolean cancel(Throwable cause);

    /** Drops the link to the parent job. */
    public abstract void detachChild();

    public abstract void resumeWith(Object result);
}
