package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The appearance page of the settings. */
public final class Appearance {
    private Appearance() {
    }

    /**
     * The dark theme switch. The theme is kept under "dark" ("yes" or "no", dark by default),
     * which ChatUi.app reads once per composition; so after the switch the activity of
     * profileSettings (the installer's context) is recreated, keeping its saved tab and page.
     */
    public static void section(ProfileSettings profileSettings, DialogScope composer, int changed) {
        composer.startRestartGroup(-428800353);
        Object prefsSlot = composer.rememberedValue();
        if (prefsSlot == EmptyHolder.EMPTY) {
            prefsSlot = new PrefsAccess(profileSettings.context);
            composer.updateRememberedValue(prefsSlot);
        }
        PrefsAccess prefs = (PrefsAccess) prefsSlot;
        boolean dark = "yes".equals(prefs.prefs.getString("dark", "yes"));
        ChatUi.settingsSection(ComposableLambdas.lambda(-428800354, (ThreeArgFunction) (scope, c, flags) -> {
            ChatUi.switchRow("Тёмная тема", "moon", dark, (Action1) on -> {
                prefs.prefs.edit().putString("dark", (Boolean) on ? "yes" : "no").commit();
                Context context = profileSettings.context;
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).recreate();
                }
                return null;
            }, (DialogScope) c, 0);
            return null;
        }, composer), composer, 6);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                section(profileSettings, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }
}
