package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedJobLauncher implements StateCallbacks, ErrorHandler {
    public final JobContext context;

    public JobHandle job;

    public final JobScope scope;
    public final TwoArgFunction task;

    public ScopedJobLauncher(JobContext context, TwoArgFunction task) {
        this.context = context;
        this.task = task;
        this.scope = ComposeHelpers.createScope(context.plus(context.get(ScopeMarker.KEY) != null ? this : EmptyContext.INSTANCE));
    }

    @Override
    public final void onStart() {
        TaskJob current = this.job;
        if (current != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            current.cancel(exception);
        }
        this.job = Launcher.launch(this.scope, null, null, this.task, 3);
    }

    @Override
    public final void onStop() {
        TaskJob current = this.job;
        if (current != null) {
            current.cancelWith(new CancelSignal(1));
        }
        this.job = null;
    }

    @Override
    public final void onRelease() {
        TaskJob current = this.job;
        if (current != null) {
            current.cancelWith(new CancelSignal(1));
        }
        this.job = null;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return DelayHelper.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return TaggedSingleton.SINGLETON_4;
    }

    @Override
    public final JobContext minusKey(ContextKey key) {
        return DelayHelper.minusKey(this, key);
    }

    @Override
    public final JobContext plus(JobContext context2) {
        return DelayHelper.plusContext(this, context2);
    }

    @Override
    public final void handleException(JobContext jobContext, Throwable th) throws Throwable {
        ScopeMarker marker = (ScopeMarker) jobContext.get(ScopeMarker.KEY);
        if (marker != null) {
            DelayHelper.report(th, new TaggedPair(8, marker, this));
        }
        ErrorHandler handler = (ErrorHandler) this.context.get(TaggedSingleton.SINGLETON_4);
        if (handler != null) {
            handler.handleException(jobContext, th);
        } else {
            throw th;
        }
    }
}
