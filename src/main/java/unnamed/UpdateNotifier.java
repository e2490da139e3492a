package unnamed;

import android.content.Context;

/** NotificationHelper's alignments and update notices under the names that some screens and bodies give them. */
public final class UpdateNotifier {
    /** A column's children centred across it (the callers pass it as the column's alignment). */
    public static final HorizontalBias CenterVerticalBias = NotificationHelper.CenterHorizontalBias;
    public static final BiasAlignment2D CenterStart = NotificationHelper.CenterStart;
    public static final BiasAlignment2D Center = NotificationHelper.Center;
    public static final VerticalBias Top = NotificationHelper.TopBias;

    private UpdateNotifier() {
    }

    /** The download's progress notice (Variant21's). */
    public static void notifyProgress(int percent, Context context, String versionName) {
        NotificationHelper.Variant21.notifyProgress(percent, context, versionName);
    }
}
