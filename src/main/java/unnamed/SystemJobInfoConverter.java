/*
 * Holds what the converter needs: a CompatFactory configuration, a clock flag, and a ComponentName
 * pointing at WorkManager's SystemJobService in this app's package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logs.tagWithPrefix("SystemJobInfoConverter");
    public final CompatFactory configuration;
    public final ComponentName serviceComponent;
    public final boolean useDefaultClock;

    public SystemJobInfoConverter(Context context, CompatFactory configuration, boolean useDefaultClock) {
        this.configuration = configuration;
        // The component is built from the application context, so the kind of context the caller
        // passes does not change it.
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
        this.useDefaultClock = useDefaultClock;
    }
}
