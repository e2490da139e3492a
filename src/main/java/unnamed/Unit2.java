package unnamed;

/** Helpers of the composed screens. */
public final class Unit2 {
    private Unit2() {
    }

    /** The key hash of the composer's current position. */
    public static long keyHash(DialogScope composer) {
        return composer.compoundKeyHash;
    }
}
