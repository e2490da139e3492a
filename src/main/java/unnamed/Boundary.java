package unnamed;

/** A data store's failed read (DataStore's ReadException): exception is thrown to the data's readers. */
public final class Boundary extends StoreState {
    public final Throwable exception;

    public Boundary(Throwable exception, int version) {
        super(version);
        this.exception = exception;
    }
}
