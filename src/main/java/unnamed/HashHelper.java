package unnamed;

/** Hash codes of value classes, built field by field. */
public final class HashHelper {
    private HashHelper() {
    }

    /** (hash so far + the float's hash) times multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
