/*
 * Builds a coroutine context on first request and lets lifecycle callbacks cancel it, whether or
 * not it exists yet. getCoroutineContext derives it from parentContext by adding a
 * ParentJobContext over the parent's job and a wrapper around the parent's interceptor, then
 * publishes it in the volatile field. cancel, called from onStop and onRelease, either passes an
 * existing context to Awaiter.cancelWith or stores the CANCELLED marker. Creation and cancellation
 * share one lock, so they cannot interleave.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class LazyCoroutineContext implements TaskScope, StateCallbacks {
    /**
     * Stored in context when cancel runs before any context has been built, and recognised by
     * identity.
     */
    public static final CancelledHandle CANCELLED = new CancelledHandle(0);
    public volatile CoroutineContext context;
    public final CoroutineContext parentContext;
    /**
     * Always this instance, which serves as the monitor for both cancel and creation.
     */
    public final LazyCoroutineContext lock;

    public LazyCoroutineContext(CoroutineContext cancellableHandle) {
        this.parentContext = cancellableHandle;
        this.lock = this;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        cancel();
    }

    @Override
    public final void onRelease() {
        cancel();
    }

    public final void cancel() {
        synchronized (this.lock) {
            CoroutineContext cancellableHandle = this.context;
            // Nothing is built yet, so cancellation is recorded and the next getCoroutineContext
            // builds an already-cancelled context.
            if (cancellableHandle == null) {
                this.context = CANCELLED;
            } else {
                Awaiter.cancelWith(cancellableHandle, new CancelAction(0));
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext current = this.context;
        // The fast path reads the volatile field without locking; the interceptor wrapper is
        // prepared outside the lock and dropped if another thread publishes a context first.
        if (current == null || current == CANCELLED) {
            ContinuationInterceptor interceptor = this.parentContext.get(ContinuationInterceptor.Key);
            CoroutineContext interceptorContext;
            if (interceptor != null) {
                interceptorContext = new ContextWrapper(interceptor, this);
            } else {
                interceptorContext = EmptyContext.INSTANCE;
            }
            synchronized (this.lock) {
                // Re-read under the lock, because another thread may have built or cancelled the
                // context since the unlocked read.
                current = this.context;
                if (current == null) {
                    CoroutineContext parent = this.parentContext;
                    Job job = (Job) parent.get(ContextKeys.JOB);
                    // A parent with no interceptor contributes EmptyContext instead of a wrapper.
                    current = parent.plus(new ParentJobContext(job)).plus(EmptyContext.INSTANCE).plus(interceptorContext);
                } else if (current == CANCELLED) {
                    // Already cancelled: the new job is cancelled right away
                    CoroutineContext parent = this.parentContext;
                    Job job = (Job) parent.get(ContextKeys.JOB);
                    JobContext jobContext = new ParentJobContext(job);
                    jobContext.register(new CancelAction(0));
                    current = parent.plus(jobContext).plus(EmptyContext.INSTANCE).plus(interceptorContext);
                }
                // Replaces null or CANCELLED with the built context, so any later cancel goes
                // through Awaiter.cancelWith.
                this.context = current;
            }
        }
        current.getClass();
        return current;
    }
}
