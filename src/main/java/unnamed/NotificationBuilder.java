/*
 * Callers fill the public fields, add actions and a style, then call build. It copies them onto a
 * platform Notification.Builder, then merges the flags and sound from the template notification
 * into the result.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;

/**
 * Builds a notification for one channel from fields set in place. {@code notification} holds the
 * icon, flags and pre-channel sound that go into the built notification.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<Notification.Action> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String category;
    public int color;
    public int priority;
    public int visibility;
    public long timeoutAfter;
    public int progressMax;
    public int progress;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text cut to the 5,120 characters a notification keeps. */
    public static CharSequence limitLength(CharSequence text) {
        // Null and text of up to 5,120 characters come back unchanged; a 6,000-character text
        // keeps its first 5,120.
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) return text;
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    /**
     * Sets or clears bits in the template's flags, which build adds to the built notification's
     * own flags.
     */
    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        Callback3 action = new Callback3(title, intent);
        // An icon id of 0 leaves the action without an icon.
        if (icon != 0) action.icon = Icon.createWithResource(context, icon);
        actions.add(action.build());
    }

    public Notification build() {
        // From API 26 the builder is tied to channelId; before that the channel id is not used.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility);
        if (fullScreenIntent != null) {
            // The full-screen intent counts as high priority only when FLAG_HIGH_PRIORITY is set
            // in the template's flags.
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        // A timeout of zero or below means none; it is applied only from API 26.
        if (timeoutAfter > 0 && Build.VERSION.SDK_INT >= 26) builder.setTimeoutAfter(timeoutAfter);
        // A progressMax of 0 shows no progress bar; otherwise the bar is determinate.
        if (progressMax > 0) builder.setProgress(progressMax, progress, false);
        if (style != null) builder.setStyle(style.platformStyle());
        for (Notification.Action action : actions) builder.addAction(action);
        Notification built = builder.build();
        // OR keeps any flags the builder set while adding the template's.
        built.flags |= notification.flags;
        // The sound fields are written after build, so the template's values replace whatever the
        // builder put there.
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
