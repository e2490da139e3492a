package unnamed;

/** Throws the standard exceptions that the code raises by message. */
public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A call that returns Nothing came back. */
    public static void fail() {
        Fail.afterNothing();
    }

    /** A check that failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A check that failed, naming the value that failed it after the message. */
    public static void failWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An argument that failed, named after the message. */
    public static void illegalArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** require's failure. */
    public static void p(String message) {
        illegalArgument(message);
    }

    /** error(): a check that failed. */
    public static void q(String message) {
        fail(message);
    }

    /** A when over all cases met none of them. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A misuse that is only logged. */
    public static void warn(String message) {
        android.util.Log.w("Errors", message);
    }

    public static void illegalState(String message) {
        fail(message);
    }

    /** A collection asked to grow past Integer.MAX_VALUE elements. */
    public static void reject(String message) {
        fail(message);
    }
}
