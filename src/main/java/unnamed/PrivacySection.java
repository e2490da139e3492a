package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The privacy page: the private notification preview ("private_notification_preview", which the
 * push service reads to show neither sender nor text), and the system's notification settings of
 * the app.
 */
public final class PrivacySection implements ThreeArgFunction {
    public final PrefsAccess prefs;
    public final Context context;
    public final Callback2 previewState;

    public PrivacySection(PrefsAccess prefs, Context context, Callback2 previewState) {
        this.prefs = prefs;
        this.context = context;
        this.previewState = previewState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DialogScope c = (DialogScope) composer;
        ChatUi.switchRow("Скрывать текст в уведомлениях", "lock", (Boolean) previewState.getValue(), (Action1) on -> {
            prefs.prefs.edit().putBoolean("private_notification_preview", (Boolean) on).apply();
            previewState.setValue(on);
            return null;
        }, c, 0);
        ChatUi.settingsDivider(0, c);
        ChatUi.settingsRow("Настройки уведомлений", "bell", 0L, null, () -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No settings screen to open on this device.
            }
            return null;
        }, null, c, 0, 0x2c);
        return null;
    }
}
