package unnamed;

/**
 * The main settings page's first section: the dark theme (the root's darkTheme value, switched by
 * its ThemeToggle, which settingsScreen calls notificationsFlag and onToggle),
 * saving the own chat photos to the gallery ("auto_save_own_chat_photos" in the store's prefs,
 * which the chat media code reads), and the appearance and privacy pages.
 */
public final class ChatSettingsSection implements ThreeArgFunction {
    public final Action1 onNavigate;
    public final boolean dark;
    public final Action1 onToggle;
    public final GalleryAvatarStore store;
    public final Callback2 autoSaveState;

    public ChatSettingsSection(Action1 onNavigate, boolean dark, Action1 onToggle, GalleryAvatarStore store, Callback2 autoSaveState) {
        this.onNavigate = onNavigate;
        this.dark = dark;
        this.onToggle = onToggle;
        this.store = store;
        this.autoSaveState = autoSaveState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DialogScope c = (DialogScope) composer;
        ChatUi.switchRow("Тёмная тема", "moon", dark, onToggle, c, 0);
        ChatUi.settingsDivider(0, c);
        ChatUi.switchRow("Сохранять мои фото в галерею", "photo", (Boolean) autoSaveState.getValue(), (Action1) on -> {
            store.prefs.edit().putBoolean("auto_save_own_chat_photos", (Boolean) on).apply();
            autoSaveState.setValue(on);
            return null;
        }, c, 0);
        ChatUi.settingsDivider(0, c);
        ChatUi.settingsRow(ScreenRoute.APPEARANCE.title, "palette", 0L, null, () -> onNavigate.invoke(ScreenRoute.APPEARANCE), null, c, 0, 0x2c);
        ChatUi.settingsDivider(0, c);
        ChatUi.settingsRow(ScreenRoute.PRIVACY.title, "lock", 0L, null, () -> onNavigate.invoke(ScreenRoute.PRIVACY), null, c, 0, 0x2c);
        return null;
    }
}
