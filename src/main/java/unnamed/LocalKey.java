package unnamed;

/** A composition local: the key of a value provided down the composition, with its default. */
public class LocalKey {
    /** Gives the value where none is provided; it may throw when the local must be provided. */
    public final CallActions defaultFactory;

    public LocalKey(CallActions defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
