package unnamed;

/**
 * Builds its context lazily from the parent. Stop and release cancel it, and a cancel before first
 * use is remembered as CANCELLED.
 */
public final class LazyCoroutineContext implements CoroutineScope, StateCallbacks {
    public static final CancelledHandle CANCELLED = new CancelledHandle(0);
    public volatile CancellableHandle context;
    public final CancellableHandle parentContext;
    public final LazyCoroutineContext lock;

    public LazyCoroutineContext(CancellableHandle cancellableHandle) {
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
            CancellableHandle cancellableHandle = this.context;
            if (cancellableHandle == null) {
                // No context yet. Recording CANCELLED makes the next getContext build a context
                // whose job is cancelled at once.
                this.context = CANCELLED;
            } else {
                Awaiter.cancelWith(cancellableHandle, new CancelAction(0));
            }
        }
    }

    @Override
    public final CancellableHandle getContext() {
        CancellableHandle current = this.context;
        // Fast path without the lock. Inside the lock the field is read again, because another
        // thread may have built the context meanwhile.
        if (current == null || current == CANCELLED) {
            InterceptorKey interceptor = (InterceptorKey) this.parentContext.get(InterceptorKey.KEY);
            CancellableHandle interceptorContext;
            if (interceptor != null) {
                // The interceptor wrapper is built outside the lock. If another thread stores a
                // context first, this wrapper is dropped.
                interceptorContext = new ContextWrapper(interceptor, this);
            } else {
                interceptorContext = EmptyContext.INSTANCE;
            }
            synchronized (this.lock) {
                current = this.context;
                if (current == null) {
                    CancellableHandle parent = this.parentContext;
                    Job job = (Job) parent.get(ContextKeys.JOB);
                    current = parent.plus(new ParentJobContext(job)).plus(EmptyContext.INSTANCE).plus(interceptorContext);
                } else if (current == CANCELLED) {
                    // Already cancelled: the new job is cancelled right away
                    CancellableHandle parent = this.parentContext;
                    Job job = (Job) parent.get(ContextKeys.JOB);
                    JobContext jobContext = new ParentJobContext(job);
                    jobContext.register(new CancelAction(0));
                    current = parent.plus(jobContext).plus(EmptyContext.INSTANCE).plus(interceptorContext);
                }
                // Volatile write, so later calls return this context from the fast path.
                this.context = current;
            }
        }
        current.getClass();
        return current;
    }
}
