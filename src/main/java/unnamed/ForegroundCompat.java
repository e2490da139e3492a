package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** The location share's foreground start from API 29, with the location service type. */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(812, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
