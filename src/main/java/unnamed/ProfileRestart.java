/*
 * Holds the arguments of one ChatUi.ownProfileScreen call so that the composition can run it again
 * with them. invoke treats its first argument as the composer, ignores the second, and calls the
 * screen again with the stored values.
 */
package unnamed;

/** The restart block of ChatUi.ownProfileScreen: composes it again with the same arguments. */
public final class ProfileRestart implements TwoArgFunction {
    public final PrefsAccess prefs;
    public final int revision;
    public final ChatClient client;
    public final String notice;
    public final boolean dark;
    public final Action1 onNavigate;
    public final CallActions onOpenSettings;
    public final CallActions onConfirmLogout;
    public final CallActions onEditorClosed;
    public final CallActions onProfileChanged;
    public final CallActions onAction;
    /**
     * The changed mask from the original call, passed on again with bit 0 set.
     */
    public final int changed;

    public ProfileRestart(PrefsAccess prefs, int revision, ChatClient client, String notice, boolean dark, Action1 onNavigate, CallActions onOpenSettings, CallActions onConfirmLogout, CallActions onEditorClosed, CallActions onProfileChanged, CallActions onAction, int changed) {
        this.prefs = prefs;
        this.revision = revision;
        this.client = client;
        this.notice = notice;
        this.dark = dark;
        this.onNavigate = onNavigate;
        this.onOpenSettings = onOpenSettings;
        this.onConfirmLogout = onConfirmLogout;
        this.onEditorClosed = onEditorClosed;
        this.onProfileChanged = onProfileChanged;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // Every stored argument is passed again unchanged except changed, where OR with 1 sets the
        // lowest bit and keeps the rest, so 4 becomes 5.
        ChatUi.ownProfileScreen(prefs, revision, client, notice, dark, onNavigate, onOpenSettings, onConfirmLogout, onEditorClosed, onProfileChanged, onAction, composer, changed | 1);
        return null;
    }
}
