/*
 * Stand-in for androidx.work's ListenableWorker (WorkManager is not served from Maven Central):
 * the worker base is the project's own BaseWorker; this adds the run and its outcome.
 */
package androidx.work;

import android.content.Context;

import unnamed.BaseWorker;
import unnamed.WorkData;
import unnamed.WorkerResult;

public abstract class ListenableWorker extends BaseWorker {
    /** Set once the worker has been run: a worker runs once. */
    public boolean used;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /** Runs the work on the calling (background) thread; WorkScheduler calls it. */
    public abstract Result runWork();

    /** How a run ended: success, retry with backoff, or failure, with output data. */
    public abstract static class Result extends WorkerResult {
        public final WorkData outputData;

        Result(WorkData outputData) {
            this.outputData = outputData;
        }

        public static Result success() {
            return new Success(WorkData.EMPTY);
        }

        public static Result success(WorkData outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure(WorkData.EMPTY);
        }

        public static Result failure(WorkData outputData) {
            return new Failure(outputData);
        }

        public static class Success extends Result {
            public Success(WorkData outputData) {
                super(outputData);
            }
        }

        public static final class Retry extends Result {
            public Retry() {
                super(WorkData.EMPTY);
            }
        }

        public static final class Failure extends Result {
            public Failure(WorkData outputData) {
                super(outputData);
            }
        }
    }
}
