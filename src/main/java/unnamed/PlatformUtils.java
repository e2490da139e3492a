/*
 * Closes a resource without losing an earlier failure, and forwards permission checks to
 * PermissionChecks.
 */
package unnamed;

import android.content.Context;

/** Closing with a pending throwable kept (Kotlin's use) and the permission check. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) throws Exception {
        // With no pending cause, close errors propagate unchanged.
        if (cause == null) {
            closeable.close();
            return;
        }
        // With a pending cause, a close failure is attached to it as suppressed, so the caller can
        // still rethrow cause.
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static int checkPermission(Context context, String permission) {
        return PermissionChecks.check(context, permission);
    }
}
