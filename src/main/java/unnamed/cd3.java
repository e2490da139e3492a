package unnamed;

/** A state's value record, stamped with the id of the snapshot it was made in. */
public abstract class cd3 implements StateRecord {
    public final long snapshotId;

    public cd3(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Takes value's contents. */
    public abstract void a(cd3 value);

    /** A copy of this record for snapshotId. */
    public abstract cd3 b(long snapshotId);
}
