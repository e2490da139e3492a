package unnamed;

/**
 * The main settings page's updates row: it opens the updates page and names a downloaded update
 * ready to install. Its flag is the root's dark theme (settingsScreen's notificationsFlag), which
 * this row does not read.
 */
public final class StorageSection implements ThreeArgFunction {
    public final boolean notificationsFlag;
    public final Palette palette;
    public final Action1 onNavigate;
    public final Callback2 profileState;

    public StorageSection(boolean notificationsFlag, Palette palette, Action1 onNavigate, Callback2 profileState) {
        this.notificationsFlag = notificationsFlag;
        this.palette = palette;
        this.onNavigate = onNavigate;
        this.profileState = profileState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DialogScope c = (DialogScope) composer;
        Object value = profileState.getValue();
        Block2 ready = null;
        if (value instanceof InstallPrompt) {
            String label = "Версия " + ((InstallPrompt) value).versionName + " готова";
            ready = (inner, flags) -> {
                TextViews.text(label, null, palette.primary, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 1, 0, null, (DialogScope) inner, 0, 0,
                        Menus.TEXT_DEFAULTS & ~16384);
                return null;
            };
        }
        ChatUi.settingsRow("Обновления", "update", 0L, null, () -> onNavigate.invoke(ScreenRoute.UPDATES), ready, c, 0, 0xc);
        return null;
    }
}
