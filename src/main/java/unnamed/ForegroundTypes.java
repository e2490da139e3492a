package unnamed;

import android.app.Notification;
import android.app.Service;

/** Puts the ongoing call's service in the foreground with its service types (API 29 and later). */
public final class ForegroundTypes {
    static final int CALL_NOTIFICATION = 4208;

    private ForegroundTypes() {
    }

    public static void startApi34(Service service, Notification notification, int types) {
        service.startForeground(CALL_NOTIFICATION, notification, types);
    }

    public static void startApi29(Service service, Notification notification, int types) {
        service.startForeground(CALL_NOTIFICATION, notification, types);
    }
}
