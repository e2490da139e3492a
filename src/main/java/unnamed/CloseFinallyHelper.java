package unnamed;

import java.io.Closeable;

/** Kotlin's closeFinally (what `use` does on the way out) under the code's names. */
public class CloseFinallyHelper {
    /** Closes the resource; a failure to close is added to the cause as suppressed, else thrown. */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
