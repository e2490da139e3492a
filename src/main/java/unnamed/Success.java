package unnamed;

/** A data store's data read successfully (DataStore's Data), with its hash when it was read. */
public final class Success extends StoreState {
    public final Object value;
    public final int hash;

    public Success(Object value, int hash, int version) {
        super(version);
        this.value = value;
        this.hash = hash;
    }

    /** value under the name BatchSyncWorker reads. */
    public Object getData() {
        return value;
    }
}
