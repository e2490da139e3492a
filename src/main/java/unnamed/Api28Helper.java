package unnamed;

import android.content.pm.PackageInfo;

/** PackageInfo's long version code (API 28 and later). */
public final class Api28Helper {
    private Api28Helper() {
    }

    public static long longVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
