package unnamed;

import android.content.Context;

/** Context helpers under their shrunk name (ContextCompat's). */
public final class nm4 {
    private nm4() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, else -1. */
    public static int j(Context context, String permission) {
        return PermissionChecks.checkSelfPermission(context, permission);
    }
}
