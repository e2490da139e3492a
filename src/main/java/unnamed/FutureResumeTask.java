/*
 * Delivers a future's outcome to a continuation. A cancelled future cancels the continuation, a
 * value resumes it, and an ExecutionException resumes it with a failure built from the cause. Mode
 * 0 blocks on get and keeps retrying through interrupts; any other mode reads the value through
 * FutureHelpers.getDone.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureResumeTask implements Runnable {
    public final int mode;
    public final AsyncResult future;
    public final Resumable continuation;

    public FutureResumeTask(AsyncResult future, Resumable continuation, int mode) {
        this.mode = mode;
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Resumable continuation = this.continuation;
        AsyncResult future = this.future;
        switch (i) {
            case 0:
                // Cancellation is checked before blocking, so a cancelled future cancels the
                // continuation without calling get.
                if (!future.isCancelled()) {
                    boolean interrupted = false;
                    while (true) {
                        try {
                            Object result = future.get();
                            // The interrupt flag is restored only after get returns, so an
                            // interrupt during the wait is deferred rather than lost.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            continuation.resumeWith(result);
                            return;
                        } catch (InterruptedException unused) {
                            // keep waiting and restore the interrupt flag afterwards
                            interrupted = true;
                        } catch (ExecutionException e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            Throwable cause = e.getCause();
                            // Throws a NullPointerException if the exception has no cause.
                            cause.getClass();
                            continuation.resumeWith(ResultUtil.failure(cause));
                            return;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            // Any other throwable, including a CancellationException from get,
                            // propagates after the interrupt flag is restored.
                            throw th;
                        }
                    }
                } else {
                    continuation.cancel(null);
                    return;
                }
            default:
                boolean isCancelled = future.isCancelled();
                if (isCancelled) {
                    continuation.cancel(null);
                    return;
                }
                try {
                    // This mode has no interrupt retry loop; the value comes from
                    // FutureHelpers.getDone.
                    continuation.resumeWith(FutureHelpers.getDone(future));
                    return;
                } catch (ExecutionException e2) {
                    Throwable cause2 = e2.getCause();
                    // A missing cause cannot become a failure, so a NullValueException with a
                    // trimmed stack trace is thrown instead of resuming.
                    if (cause2 == null) {
                        NullValueException nullValueException = new NullValueException();
                        Equality.trimStackTrace(nullValueException, Equality.class.getName());
                        throw nullValueException;
                    }
                    continuation.resumeWith(ResultUtil.failure(cause2));
                    return;
                }
        }
    }
}
