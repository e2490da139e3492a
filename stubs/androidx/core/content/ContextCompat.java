/*
 * Stand-in for androidx.core's ContextCompat (not served from Maven Central): permission checks
 * are the project's own unnamed.PermissionChecks.
 */
package androidx.core.content;

import android.content.Context;

import unnamed.PermissionChecks;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionChecks.checkSelfPermission(context, permission);
    }
}
