package unnamed;

/** A read from an empty collection. */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
