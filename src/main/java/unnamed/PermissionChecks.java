/*
 * Checks a permission for this process's own pid and uid through Context.checkPermission; check
 * only forwards to checkSelfPermission.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/** Runtime permission checks: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
public final class PermissionChecks {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
