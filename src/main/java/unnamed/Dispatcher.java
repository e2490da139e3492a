package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.galvivex.salom.PushRegistrationWorker;

/** App-wide helpers. */
public final class Dispatcher {
    /**
     * Creates the channels that pushes post to: incoming calls, and chat messages with and
     * without sound. Creating an existing channel again changes nothing.
     */
    public static void ensureChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel calls = new NotificationChannel("salom_incoming_calls_v1", "Входящие звонки", NotificationManager.IMPORTANCE_HIGH);
        calls.setSound(Settings.System.DEFAULT_RINGTONE_URI, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        NotificationChannel ding = new NotificationChannel("salom_messages_ding_v1", "Сообщения", NotificationManager.IMPORTANCE_HIGH);
        NotificationChannel silent = new NotificationChannel("salom_messages_silent_v1", "Сообщения без звука", NotificationManager.IMPORTANCE_LOW);
        silent.setSound(null, null);
        manager.createNotificationChannel(calls);
        manager.createNotificationChannel(ding);
        manager.createNotificationChannel(silent);
    }

    /** The sound of a chat message with sound, where channels do not set it (before API 26). */
    public static Uri messageSound(Context context) {
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }

    /**
     * Sends this device's push token to the server in the background once a network is there;
     * a newer registration replaces one that has not run yet.
     */
    public static void registerToken(Context context) {
        WorkRequestBuilder builder = new OneTimeRequestBuilder(PushRegistrationWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        WorkScheduler.getInstance(context).enqueueUnique("salom-push-token", WorkScheduler.POLICY_REPLACE, (OneTimeRequest) builder.build());
    }

    /** Lays the activity's window out under the system bars. */
    public static void enableEdgeToEdge(Activity activity) {
        BaseConfigurator.layOutEdgeToEdge(activity.getWindow(), activity.getWindow().getDecorView());
    }

    /**
     * The app is in front again: the notification of the chat that is open is cleared, as pushes
     * for that chat are not shown while the app is started.
     */
    public static void onResumed(Context context) {
        String peerId = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).getString("active_peer_id", null);
        if (peerId != null) {
            context.getSystemService(NotificationManager.class).cancel("salom-peer-" + peerId, 0);
        }
    }

    /** A colour from its ARGB bits (0xAARRGGBB), in the screens' packed form. */
    public static long toColor(long argb) {
        return ColorValues.fromLong(argb);
    }

    public static long argb(long argb) {
        return ColorValues.fromLong(argb);
    }

    /**
     * HorizontalDivider: a line across the width, thickness dp high (1 where bit 1 of defaults is
     * set) in color (the palette's outlineVariant where bit 2 is set or the colour is unset).
     */
    public static void divider(ModifierChain modifier, float thickness, long color, DialogScope composer, int changed, int defaults) {
        float height = (defaults & 2) != 0 ? 1.0f : thickness;
        long line = (defaults & 4) != 0 ? ColorValues.UNSPECIFIED : color;
        UiModifier base = androidx.compose.foundation.layout.d.d(ButtonHost.orNone(modifier));
        BoxUtils.box(androidx.compose.foundation.layout.d.e(base, height)
                .then(new BackgroundModifier(ButtonHost.orDefault(line, Theme.colors(composer).outlineVariant), null)), composer, 0);
    }
}
