package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The live location share's notification channel (API 26 and later). */
public final class LocationChannelHelper {
    static final String CHANNEL = "salom_live_location";

    private LocationChannelHelper() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL, "Геопозиция", NotificationManager.IMPORTANCE_LOW);
    }

    /** The share's notice stays in the shade without sound or vibration. */
    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }
}
