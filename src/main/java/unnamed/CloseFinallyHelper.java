package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Kotlin's closeFinally: closes, keeping a close error beside the pending throwable (ResultBase extends it). */
public class CloseFinallyHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
