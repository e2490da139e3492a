/*
 * Wraps one WorkerResult as a BaseStateHolder, exposed through the public delegate field.
 */
package unnamed;

public final class ConfigHolder extends BaseStateHolder {
    public final WorkerResult delegate;

    public ConfigHolder(WorkerResult workerResult) {
        this.delegate = workerResult;
    }
}
