/*
 * Runs a suspending task in its own coroutine scope, driven by lifecycle callbacks. onStart
 * cancels any job still running and launches a new one; onStop and onRelease cancel the job and
 * drop it. The class is also a CoroutineExceptionHandler. It joins the scope's context only when
 * the given context carries a ScopeMarker; on failure it reports to that marker, then hands the
 * error to the handler in the given context or rethrows it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopedJobLauncher implements StateCallbacks, CoroutineExceptionHandler {
    public final CoroutineContext context;

    public Job job;

    public final CoroutineScope scope;
    public final Function2 task;

    public ScopedJobLauncher(CoroutineContext context, Function2 task) {
        this.context = context;
        this.task = task;
        // Without a ScopeMarker, EmptyContext is added, so the scope keeps whatever handler the
        // given context already had.
        this.scope = ComposeHelpers.createScope(context.plus(context.get(ScopeMarker.KEY) != null ? this : EmptyContext.INSTANCE));
    }

    @Override
    public final void onStart() {
        Job current = this.job;
        if (current != null) {
            // A job left over from an earlier start is cancelled with this message before the new
            // launch, so two jobs never run from one launcher.
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            current.cancel(exception);
        }
        this.job = Launcher.launch(this.scope, null, null, this.task, 3);
    }

    @Override
    public final void onStop() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new CancelAction(1));
        }
        // Clearing the job means a later onStart finds nothing to cancel.
        this.job = null;
    }

    @Override
    public final void onRelease() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new CancelAction(1));
        }
        this.job = null;
    }

    /**
     * As a single context element, it applies the operation once, to itself.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return DelayHelper.getElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return DelayHelper.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context2) {
        return DelayHelper.plusContext(this, context2);
    }

    @Override
    public final void handleException(CoroutineContext jobContext, Throwable th) {
        ScopeMarker marker = (ScopeMarker) jobContext.get(ScopeMarker.KEY);
        // Reporting to the marker happens before forwarding to any handler.
        if (marker != null) {
            DelayHelper.report(th, new TaggedPair(8, marker, this));
        }
        // The handler is looked up in the given context, not in the scope's. In the scope this
        // instance replaced it under the same key, so looking there would call back into itself.
        CoroutineExceptionHandler handler = this.context.get(CoroutineExceptionHandler.Key);
        if (handler != null) {
            handler.handleException(jobContext, th);
        } else {
            throw DelayHelper.rethrow(th);
        }
    }
}
