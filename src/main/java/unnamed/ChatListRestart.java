package unnamed;

import android.content.Context;
import java.util.List;

/**
 * The restart block of ChatUi.renderProfileScreen (the chats screen): composes it again with the
 * same arguments. Kind only tells the restart apart.
 */
public final class ChatListRestart implements TwoArgFunction {
    public final Context context;
    public final PrefsAccess prefs;
    public final List list;
    public final ChatClient client;
    public final Action1 onOpenChat;
    public final Action1 onChatAction;
    public final CallActions onNewChat;
    public final CallActions onProfile;
    public final int changed;
    public final int kind;

    public ChatListRestart(Context context, PrefsAccess prefs, List list, ChatClient client, Action1 onOpenChat, Action1 onChatAction, CallActions onNewChat, CallActions onProfile, int changed, int kind) {
        this.context = context;
        this.prefs = prefs;
        this.list = list;
        this.client = client;
        this.onOpenChat = onOpenChat;
        this.onChatAction = onChatAction;
        this.onNewChat = onNewChat;
        this.onProfile = onProfile;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.renderProfileScreen(context, prefs, list, client, onOpenChat, onChatAction, onNewChat, onProfile, composer, changed | 1);
        return null;
    }
}
