/*
 * Stand-in for androidx.core's NotificationManagerCompat (not served from Maven Central): the
 * project's own unnamed.Notifier is the notification manager; from() hands one out.
 */
package androidx.core.app;

import android.content.Context;

import unnamed.Notifier;

public final class NotificationManagerCompat {
    private NotificationManagerCompat() {
    }

    public static Notifier from(Context context) {
        return new Notifier(context);
    }
}
