package unnamed;

/** The composer's compound key hash, as a node's composite key hash. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int currentHash(DialogScope composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
