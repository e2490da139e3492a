/*
 * Stand-in for androidx.work's ListenableWorker (WorkManager is not served from Maven Central):
 * the worker base is the project's own BaseWorker; this adds the outcome of a run.
 */
package androidx.work;

import android.content.Context;

import unnamed.BaseWorker;

public abstract class ListenableWorker extends BaseWorker {
    public ListenableWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /** How a run ended: success, retry with backoff, or failure. */
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
