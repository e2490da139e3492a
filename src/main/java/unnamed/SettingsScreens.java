package unnamed;

/**
 * The screen that SettingsScreenContent kind 0 forwards its five actions and its suspend action to.
 * No file holds its body and nothing constructs kind 0, so it is a declaration that composes nothing.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void settingsScreen(CallActions first, SuspendFunction1 onAct, CallActions second, CallActions third, CallActions fourth,
            CallActions fifth, DialogScope composer, int changed) {
    }
}
