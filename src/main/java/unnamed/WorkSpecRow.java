package unnamed;

/** A work record: state counts WorkInfo.State from 1 (2 RUNNING). */
public final class WorkSpecRow {
    public final String id;
    public final int state;

    public WorkSpecRow(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
