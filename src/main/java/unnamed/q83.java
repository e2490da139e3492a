package unnamed;

/** Firebase Auth's JSON errors (q83, its shrunk name). */
public final class q83 {
    private q83() {
    }

    /** The failure to read a response of the named class from the JSON. */
    public static s94 i(Exception cause, String className, String json) {
        return new s94("Failed to parse " + className + " for string [" + json + "] with exception: " + cause.getMessage(), cause);
    }
}
