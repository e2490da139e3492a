package unnamed;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;

public abstract class WorkerWrapperUtil {

    public static final String TAG = lg.i("WorkerWrapper");

    /**
     * Suspends until the future is complete. Returns the result of the future, or throws the
     * exception that was the cause of the failure.
     *
     * @param future        The future to wait for.
     * @param cancellation  Used to specify what to do when the wait gets cancelled.
     * @return              The result of the future, if successful; throws otherwise.
     */
    public static final Object awaitFuture(lx1 future, final Object cancellation, Continuation lambdaArityBase) {
        try {
            try {
                // A finished future is read without suspending. get() cannot block here, so an
                // interrupt is retried and then re-raised on the thread. This way the caller still
                // sees it.
                if (future.isDone()) {
                    // Read the finished result uninterruptibly, restoring the interrupt flag afterwards.
                    boolean interrupted = false;
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped so callers receive the original
                // failure.
                Throwable cause = e.getCause();
                throw cause;
            }
            // The future is still pending, so the caller suspends on a cancellable continuation
            // until the future's listener resumes it.
            final y00 cancellableContinuation = new y00(1, sy1.R(lambdaArityBase));
            cancellableContinuation.s();
            future.a(new FutureResumeTask(future, cancellableContinuation, 0), new DirectExecutor(0));
            cancellableContinuation.u(new g7(16, cancellation, future));
            Object result = cancellableContinuation.r();
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast is erased, and the
     * return type only lets callers write "throw rethrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
