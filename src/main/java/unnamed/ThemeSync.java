package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Window;

/**
 * Kind 5, run after every composition: keeps the open chat's peer under "active_peer_id" (none
 * for no chat or the Saved chat), which the push service reads to leave that chat's messages
 * unnotified, and gives the activity's transparent system bars dark icons in the light theme,
 * light ones in the dark theme.
 */
public final class ThemeSync implements CallActions {
    public final PrefsAccess prefs;
    public final Context context;
    public final Callback2 openChat;
    public final Callback2 darkTheme;
    public final int kind;

    public ThemeSync(PrefsAccess prefs, Context context, Callback2 openChat, Callback2 darkTheme, int kind) {
        this.prefs = prefs;
        this.context = context;
        this.openChat = openChat;
        this.darkTheme = darkTheme;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CallParams peer = (CallParams) openChat.getValue();
        String peerId = peer == null || peer.key == null || peer.key.equals("saved") ? null : peer.key;
        prefs.prefs.edit().putString("active_peer_id", peerId).apply();
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        Window window = base instanceof Activity ? ((Activity) base).getWindow() : null;
        if (window != null) {
            boolean light = !(Boolean) darkTheme.getValue();
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            if (Build.VERSION.SDK_INT >= 29) {
                window.setNavigationBarContrastEnforced(false);
            }
            BaseConfigurator.setLightBars(window, window.getDecorView(), light, light);
        }
        return null;
    }
}
