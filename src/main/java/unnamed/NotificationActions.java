package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/** The reply, read and mute actions of a chat notification, and the mutes they set. */
public final class NotificationActions {
    /** A peer is muted for an owner until the time stored under "owner/peer". */
    public static boolean isMuted(Context context, String ownerId, String peerId) {
        SharedPreferences mutes = context.getSharedPreferences("notification_mutes", Context.MODE_PRIVATE);
        return mutes.getLong(ownerId + "/" + peerId, 0L) > System.currentTimeMillis();
    }

    /** Whether ownerId is the profile signed in on this device. */
    public static boolean isActiveOwner(Context context, String ownerId) {
        SharedPreferences prefs = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE);
        return "yes".equals(prefs.getString("signed_in", "")) && ownerId.equals(prefs.getString("owner_profile_id", null));
    }

    /**
     * A broadcast to MessageNotificationReceiver with the action's own request id. The reply
     * intent is mutable so the system can add the typed text to it.
     */
    public static PendingIntent actionIntent(Context context, String ownerId, String peerId, long messageId, String action, boolean mutable) {
        Intent intent = new Intent(action)
                .setClassName(context, "com.galvivex.salom.MessageNotificationReceiver")
                .putExtra("owner", ownerId)
                .putExtra("peer", peerId)
                .putExtra("message", messageId)
                .putExtra("request", UUID.randomUUID().toString());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE);
        return PendingIntent.getBroadcast(context, (action + ":" + peerId).hashCode(), intent, flags);
    }
}
