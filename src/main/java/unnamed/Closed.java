package unnamed;

/** A data store that is closed for good (DataStore's Final), with the failure that closed it. */
public final class Closed extends StoreState {
    public final Throwable exception;

    public Closed(Throwable exception) {
        super(Integer.MAX_VALUE);
        this.exception = exception;
    }
}
