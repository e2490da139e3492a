package unnamed;

/**
 * The updates page (route UPDATES): the first commit's updates screen (UpdateStatusLambda kind 12)
 * over the installer's check status and download note; opening the page starts the check.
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
        if (profileSettings.status.getValue() == IdleState.INSTANCE) {
            profileSettings.check();
        }
        StateValue status = StateFactory.collectAsState(profileSettings.status, c);
        StateValue message = StateFactory.collectAsState(profileSettings.message, c);
        return new UpdateStatusLambda(profileSettings, status, message, 12).invoke(c, 0);
    }
}
