package unnamed;

/** A running work's progress, by its id. */
public final class ProgressRow {
    public final String workSpecId;
    public final WorkData progress;

    public ProgressRow(String workSpecId, WorkData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
