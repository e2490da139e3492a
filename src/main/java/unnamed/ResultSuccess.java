package unnamed;

import androidx.work.ListenableWorker;

/** A successful run without output: ListenableWorker.Result.Success under another name. */
public final class ResultSuccess extends ListenableWorker.Result.Success {
    public ResultSuccess() {
        super(WorkData.EMPTY);
    }
}
