package unnamed;

import android.app.Notification;

/** The expanded notification style that shows bigText in full. */
public final class ExpandedTextStyle {
    public CharSequence bigText;

    public Notification.Style platformStyle() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
