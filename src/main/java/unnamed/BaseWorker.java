package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

/** The base of every worker: the application context and the parameters of this run. */
public abstract class BaseWorker {
    public final Context appContext;
    public final WorkerParameters params;

    protected BaseWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkData getInputData() {
        return params.inputData;
    }

    public final int getRunAttemptCount() {
        return params.attemptCount;
    }
}
