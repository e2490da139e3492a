package unnamed;

import android.app.Notification;

/** WorkManager's ForegroundInfo under its shrunk name: the notification's id, the foreground service type and the notification. */
public final class n81 {
    public final int a;
    public final int b;
    public final Notification c;

    public n81(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
