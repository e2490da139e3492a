package unnamed;

import androidx.work.ListenableWorker;

/** A run to retry with backoff: ListenableWorker.Result.Retry under another name. */
public final class ResultRetry extends ListenableWorker.Result.Retry {
}
