package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The updates screen's check (MultiCaseSuspendLambda 0): the app's context, its installed version
 * name and code, and the preferences that keep the last release downloaded ("download_release").
 */
public final class UpdateRequest {
    public final Context b;
    public final String c;
    public final long d;
    public final SharedPreferences m;

    public UpdateRequest(Context context, String versionName, long versionCode, SharedPreferences prefs) {
        this.b = context;
        this.c = versionName;
        this.d = versionCode;
        this.m = prefs;
    }
}
