/*
 * Replacement for Play services' Task (com.google.android.gms.tasks, not served from Maven
 * Central): a result or an exception that arrives once. Listeners run at once on the thread that
 * completes the task, or on the caller's thread when it is already complete.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    /**
     * Throws the task's exception itself when it is of the given type (undeclared here, since the
     * code calls it on a raw Task).
     */
    public <X extends Throwable> TResult getResult(Class<X> type) {
        synchronized (this) {
            if (type.isInstance(exception)) throw Task.<RuntimeException>sneaky(exception);
        }
        return getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** This replacement has no cancellation: a task ends with a result or an exception. */
    public boolean isCanceled() {
        return false;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> listener.onComplete(task)));
    }

    boolean complete(TResult value, Exception error) {
        List<OnCompleteListener<TResult>> waiting;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : waiting) listener.onComplete(this);
        return true;
    }

    /** What getResult throws for a failed task, wrapping its exception. */
    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
