package unnamed;

import androidx.work.ListenableWorker;

/** A failed run without output: ListenableWorker.Result.Failure under another name. */
public final class ResultFailure extends ListenableWorker.Result.Failure {
    public ResultFailure() {
        super(WorkData.EMPTY);
    }
}
