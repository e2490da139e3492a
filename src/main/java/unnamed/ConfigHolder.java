package unnamed;

/**
 * Only keeps the WorkerResult passed in; the field is final.
 */
public final class ConfigHolder extends i24 {
    public final WorkerResult delegate;

    public ConfigHolder(WorkerResult workerResult) {
        this.delegate = workerResult;
    }
}
