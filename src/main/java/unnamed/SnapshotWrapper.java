package unnamed;

/** A snapshot handed to a consumer. */
public final class SnapshotWrapper {
    public final StateSnapshot snapshot;

    public SnapshotWrapper(StateSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
