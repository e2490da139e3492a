package unnamed;

/**
 * The base of a resolvable future (its cancellation future is an ErrorPredicate); the fields that
 * AtomicUpdaterQueue updates belong to its subclasses.
 */
public abstract class FutureBase {
    /** Completes the future with cause; true when this call completed it. */
    public abstract boolean handleException(Throwable cause);
}
