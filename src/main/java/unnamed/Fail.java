package unnamed;

/** The failures that the compiled state machines raise. */
public final class Fail {
    public static void badResume(String message) {
        throw new IllegalStateException(message);
    }
}
