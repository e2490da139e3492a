package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/** WorkManager's SystemForegroundDispatcher under its shrunk name. */
public final class vh3 {
    public static final String X = lg.i("SystemFgDispatcher");

    private vh3() {
    }

    /** The intent that starts the foreground service for the work with its notification. */
    public static Intent a(Context context, c14 id, n81 info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.a);
        intent.putExtra("KEY_GENERATION", id.b);
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}
