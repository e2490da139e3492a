package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The updates page (route UPDATES): the installed version, then the downloaded and verified update
 * with its hint and "Установить обновление", or, with none, a look at the downloads again.
 */
public final class AccountSection implements ThreeArgFunction {
    public final ProfileSettings profileSettings;
    public final Palette palette;

    public AccountSection(ProfileSettings profileSettings, Palette palette) {
        this.profileSettings = profileSettings;
        this.palette = palette;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DialogScope c = (DialogScope) composer;
        Object value = StateFactory.collectAsState(profileSettings.state, c).getValue();
        Context context = profileSettings.context;
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        note("Установлена версия " + (installed == null ? "—" : installed), palette.secondaryText, c);
        if (value instanceof InstallPrompt) {
            c.startReplaceGroup(1370224001);
            InstallPrompt prompt = (InstallPrompt) value;
            note("Обновление скачано и проверено: версия " + prompt.versionName, palette.onSurface, c);
            if (prompt.message != null) {
                note(prompt.message, palette.secondaryText, c);
            }
            // MenuActionHandler's labels: any index past 11 is "Установить обновление", 8 "Проверить ещё раз".
            Buttons.textButton(() -> {
                profileSettings.install();
                return null;
            }, new MenuActionHandler(12), c);
            c.end(false);
        } else {
            c.startReplaceGroup(1370224002);
            note("Новых версий пока нет", palette.onSurface, c);
            Buttons.textButton(() -> {
                profileSettings.checkInstall(false);
                return null;
            }, new MenuActionHandler(8), c);
            c.end(false);
        }
        return null;
    }

    /** A line of 13 sp text padded like the settings rows. */
    static void note(String text, long color, DialogScope composer) {
        TextViews.text(text, androidx.compose.foundation.layout.a.m(ModifierBase.NONE, 16.0F, 6.0F), color, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
    }
}
