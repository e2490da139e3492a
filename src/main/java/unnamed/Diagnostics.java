package unnamed;

/** A failed state check (throwIllegalStateException). */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
