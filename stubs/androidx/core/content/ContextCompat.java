/*
 * Stand-in for androidx.core's ContextCompat (not served from Maven Central): permission checks
 * are the project's own unnamed.PermissionChecks.
 */
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.PermissionChecks;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionChecks.checkSelfPermission(context, permission);
    }

    /** Starts a service that will call startForeground (from API 26), else a plain service. */
    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
