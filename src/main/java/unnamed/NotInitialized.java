package unnamed;

/** A data store whose data has not been read yet (DataStore's UnInitialized). */
public final class NotInitialized extends StoreState {
    public static final NotInitialized INSTANCE = new NotInitialized();

    private NotInitialized() {
        super(-1);
    }
}
