package unnamed;

/** A data store's data read successfully (DataStore's Data). */
public final class Success extends StoreState {
    public final Object value;

    public Success(Object value, int version) {
        super(version);
        this.value = value;
    }
}
