/*
 * Lays out the own profile's actions as one column of rows, in this order: the dark theme switch,
 * edit profile, sign in to another account, settings and sign out. The editor and sign-out rows
 * don't act themselves; they only set their Callback2 state to true for whoever reads it. The
 * sign-out row is tinted with the palette's error colour.
 */
package unnamed;

/**
 * The own profile's actions card: the dark theme switch, the profile editor, signing in to another
 * account (the root's onAction), settings and signing out (which asks first, through logoutVisible).
 */
public final class ActionsContent implements TwoArgFunction {
    public final boolean dark;
    public final Action1 onToggleTheme;
    public final Callback2 editorVisible;
    public final CallActions onOtherAccount;
    public final CallActions onOpenSettings;
    public final Palette palette;
    public final Callback2 logoutVisible;

    public ActionsContent(boolean dark, Action1 onToggleTheme, Callback2 editorVisible, CallActions onOtherAccount, CallActions onOpenSettings, Palette palette,
            Callback2 logoutVisible) {
        this.dark = dark;
        this.onToggleTheme = onToggleTheme;
        this.editorVisible = editorVisible;
        this.onOtherAccount = onOtherAccount;
        this.onOpenSettings = onOpenSettings;
        this.palette = palette;
        this.logoutVisible = logoutVisible;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        DialogScope composer = (DialogScope) composerObject;
        // Opens the column node that composer.end(true) closes below; the rows emitted between
        // them become its children in call order.
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
        ChatUi.switchRow("Тёмная тема", "theme", dark, onToggleTheme, composer, 0);
        ChatUi.settingsRow("Редактировать профиль", "person", 0L, null, () -> {
            editorVisible.setValue(Boolean.TRUE);
            return null;
        }, null, composer, 0, 0x2c);
        ChatUi.settingsRow("Войти в другой аккаунт", "person", 0L, null, onOtherAccount, null, composer, 0, 0x2c);
        ChatUi.settingsRow("Настройки", "settings", 0L, null, onOpenSettings, null, composer, 0, 0x2c);
        // Sets logoutVisible instead of signing out, so signing out waits for the user's answer.
        ChatUi.settingsRow("Выйти", "logout", palette.error, null, () -> {
            logoutVisible.setValue(Boolean.TRUE);
            return null;
        }, null, composer, 0, 0x28);
        // Must pair with startNode above, or the composer's node nesting goes out of balance.
        composer.end(true);
        return null;
    }
}
