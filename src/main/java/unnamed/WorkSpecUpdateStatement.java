package unnamed;

/**
 * The spec DAO's "run_attempt_count = run_attempt_count + 1 WHERE id = ?" on WorkScheduler's
 * records: a work counts an attempt when it starts.
 */
public final class WorkSpecUpdateStatement implements SharedStatement, SqlStatement {
    private final WorkScheduler scheduler;
    private String id;

    public WorkSpecUpdateStatement(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public SqlStatement acquire() {
        return this;
    }

    @Override
    public void release(SqlStatement statement) {
        id = null;
    }

    @Override
    public void bindString(int index, String value) {
        id = value;
    }

    @Override
    public int executeUpdateDelete() {
        return scheduler.incrementRunAttemptCount(id);
    }
}
