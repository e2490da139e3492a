package unnamed;

import android.os.Bundle;

/** The notification part of a push payload: keys "gcm.n.*", or their older "gcm.notification.*" form. */
public final class NotificationParams {
    public final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the payload carries a notification part ("gcm.n.e" set to "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }
}
