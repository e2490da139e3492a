package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The ongoing call's notification channel (API 26 and later), made in the steps its callers take. */
public final class ChannelHelper {
    static final String ONGOING_CALL = "salom_ongoing_call_v1";
    static final String NAME = "Текущий звонок";

    private ChannelHelper() {
    }

    /** The step before a channel is made; the channel classes need nothing more on this host. */
    public static void prepare() {
    }

    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel(ONGOING_CALL);
    }

    public static NotificationChannel create() {
        return new NotificationChannel(ONGOING_CALL, NAME, NotificationManager.IMPORTANCE_LOW);
    }

    public static void setName(NotificationChannel channel) {
        channel.setName(NAME);
    }

    /** Low: the call's notification stays in the shade without a sound. */
    public static void setImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
    }

    /** The ongoing call does not vibrate (the incoming call's channel rings). */
    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
