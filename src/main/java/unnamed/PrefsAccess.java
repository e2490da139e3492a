package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's local settings ("salom_local", which the push service reads too). */
public final class PrefsAccess {
    public final SharedPreferences prefs;

    public PrefsAccess(Context context) {
        prefs = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE);
    }
}
