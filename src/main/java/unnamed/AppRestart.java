/*
 * Captures every argument of one ChatUi.app call in final fields, so that call can be run again
 * later. invoke is that replay: it uses the composer it is handed as its first argument and leaves
 * the second argument unread.
 */
package unnamed;

import android.content.Context;

/** The restart block of ChatUi.app (the root): composes it again with the same arguments. */
public final class AppRestart implements TwoArgFunction {
    public final Context context;
    public final ProfileSettings profileSettings;
    public final String link;
    public final IncomingCall settingsItems;
    public final PendingProfile settingsKey;
    public final boolean externalRequest;
    public final CallActions onLinkHandled;
    public final CallActions onOpen;
    public final Action1 onAction;
    public final CallActions onExternalHandled;
    public final int changed;

    public AppRestart(Context context, ProfileSettings profileSettings, String link, IncomingCall settingsItems, PendingProfile settingsKey, boolean externalRequest, CallActions onLinkHandled, CallActions onOpen, Action1 onAction, CallActions onExternalHandled, int changed) {
        this.context = context;
        this.profileSettings = profileSettings;
        this.link = link;
        this.settingsItems = settingsItems;
        this.settingsKey = settingsKey;
        this.externalRequest = externalRequest;
        this.onLinkHandled = onLinkHandled;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onExternalHandled = onExternalHandled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // The stored flags go back with their lowest bit set, whatever the first call passed: 6
        // becomes 7, and 7 stays 7. The other restart blocks here do the same.
        ChatUi.app(context, profileSettings, link, settingsItems, settingsKey, externalRequest, onLinkHandled, onOpen, onAction, onExternalHandled, composer, changed | 1);
        // No result is given back; the replay works only through the composer.
        return null;
    }
}
