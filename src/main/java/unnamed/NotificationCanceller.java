package unnamed;

import android.content.Context;

/** Notifier under the name that the call's signal handler gives it. */
public final class NotificationCanceller extends Notifier {
    public NotificationCanceller(Context context) {
        super(context);
    }
}
