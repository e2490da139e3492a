package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's Processor under its shrunk name: the running workers by spec id, enqueued (g) and
 * in the foreground (f), guarded by k; a holds the wake lock while work runs in the foreground.
 */
public final class zp2 {
    public static final String l = lg.i("Processor");
    public PowerManager.WakeLock a;
    public final Context b;
    public final Map<String, m24> f = new HashMap<>();
    public final Map<String, m24> g = new HashMap<>();
    public final Object k = new Object();

    public zp2(Context context) {
        this.b = context;
    }
}
