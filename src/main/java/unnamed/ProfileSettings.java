package unnamed;

import android.content.Context;

/**
 * The update installer as the settings pages take it (ChatUi.app, settingsScreen; the updates page
 * as its UpdateInstaller): state is the installer's pendingState, the InstallPrompt of a verified
 * update or null.
 */
public final class ProfileSettings extends UpdateInstaller {
    public final MutableStateImpl state = pendingState;

    public ProfileSettings(Context context) {
        super(context);
    }
}
