/*
 * Keeps every argument of one settings-screen call so that the composer can run that call again
 * when it recomposes the scope. The invoke method replays the call with the stored values.
 */
package unnamed;

/** The restart block of ChatUi.settingsScreen: composes it again with the same arguments. */
public final class SettingsRestart implements TwoArgFunction {
    public final ProfileSettings profileSettings;
    public final PrefsAccess prefs;
    public final int revision;
    public final boolean notificationsFlag;
    public final Action1 onToggle;
    public final ScreenRoute route;
    public final Action1 onNavigate;
    public final CallActions onBack;
    public final CallActions onOpenProfile;
    public final boolean backEnabled;
    public final int changed;

    public SettingsRestart(ProfileSettings profileSettings, PrefsAccess prefs, int revision, boolean notificationsFlag, Action1 onToggle, ScreenRoute route, Action1 onNavigate, CallActions onBack, CallActions onOpenProfile, boolean backEnabled, int changed) {
        this.profileSettings = profileSettings;
        this.prefs = prefs;
        this.revision = revision;
        this.notificationsFlag = notificationsFlag;
        this.onToggle = onToggle;
        this.route = route;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onOpenProfile = onOpenProfile;
        this.backEnabled = backEnabled;
        this.changed = changed;
    }

    /**
     * The first argument is the composer. The second is ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // changed | 1 sets the lowest bit of the change flags, which Compose reads as a forced
        // recomposition. All other flags keep the values they had in the first call.
        ChatUi.settingsScreen(profileSettings, prefs, revision, notificationsFlag, onToggle, route, onNavigate, onBack, onOpenProfile, backEnabled, composer, changed | 1);
        return null;
    }
}
