package unnamed;

import android.app.NotificationChannel;

/** Builds notification channels (API 26 and later). */
public final class ChannelFactory {
    public static NotificationChannel create(int importance, String id, CharSequence name) {
        return new NotificationChannel(id, name, importance);
    }
}
