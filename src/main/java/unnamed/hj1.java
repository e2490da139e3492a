package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * CameraX's immediate future under its shrunk name: done from the start, with value (kind 0) or
 * failed with it (any other kind, value the Throwable); a ListenableFuture to Guava's callers.
 */
public class hj1 implements lx1, com.google.common.util.concurrent.ListenableFuture {
    public final Object value;
    public final int kind;

    public hj1(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind != 0) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
