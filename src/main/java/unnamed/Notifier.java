package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts and withdraws the app's notifications by tag and id. */
public class Notifier {
    public final Context context;
    public final NotificationManager systemManager;

    public Notifier(Context context) {
        this.context = context;
        this.systemManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areNotificationsEnabled() {
        return systemManager.areNotificationsEnabled();
    }

    /** Replaces any notification shown under the same tag and id. */
    public void post(String tag, int id, Notification notification) {
        systemManager.notify(tag, id, notification);
    }

    public void cancel(int id, String tag) {
        systemManager.cancel(tag, id);
    }

    /** Keeps value under key in the app's local settings (a peer's missed calls). */
    public void record(String key, String value) {
        context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
