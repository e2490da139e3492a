package unnamed;

/** The spec of one work request: which worker runs, when and under which constraints. */
public final class WorkDetails {
    public final String id;
    public final String workerClassName;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;

    public WorkDetails(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
