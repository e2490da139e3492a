package unnamed;

/** How a worker's run ended: androidx.work's ListenableWorker.Result under another name (its base). */
public abstract class WorkerResult {
}
