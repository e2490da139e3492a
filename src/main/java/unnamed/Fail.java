package unnamed;

/** The failures that the compiled state machines raise. */
public final class Fail {
    public static void badResume(String message) {
        throw new IllegalStateException(message);
    }

    public static void withMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** A call that returns Nothing came back. */
    public static void afterNothing() {
        throw new kotlin.KotlinNothingValueException();
    }
}
