package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The chat list of the chats screen (content of its lazy list): the loader's failure while there
 * is one, the Saved chat row (NotificationSettingsLambda 1: its newest note, or its subtitle, and the note's time), then one row
 * per conversation with its last text, time and unread count. The Saved row goes to onChatAction,
 * a conversation to onOpenChat (after clearing a blank query), each with the row's entry.
 */
public final class ChatListContent implements Action1 {
    public final Callback2 pending;
    public final SavedEntry savedEntry;
    public final Action1 onChatAction;
    public final LongState now;
    public final Callback2 chats;
    public final Action1 onOpenChat;
    public final Callback2 query;

    public ChatListContent(Callback2 pending, SavedEntry savedEntry, Action1 onChatAction, LongState now, Callback2 chats, Action1 onOpenChat, Callback2 query) {
        this.pending = pending;
        this.savedEntry = savedEntry;
        this.onChatAction = onChatAction;
        this.now = now;
        this.chats = chats;
        this.onOpenChat = onOpenChat;
        this.query = query;
    }

    @Override
    public Object invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope) scopeObject;
        String failure = (String) pending.getValue();
        if (failure != null) {
            scope.item("pending", null, (ThreeArgFunction) (item, c, changed) -> {
                DialogScope composer = (DialogScope) c;
                TextViews.text(failure, new PaddingModifier(16.0f, 8.0f, 16.0f, 8.0f), Theme.colors(composer).error, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
                return Unit.INSTANCE;
            });
        }
        scope.item("saved", null, new NotificationSettingsLambda(savedEntry, onChatAction, now, 1));
        for (Object chat : (List) chats.getValue()) {
            ConversationPreview preview = (ConversationPreview) chat;
            CallParams params = LinkEffect.chatOf(preview.profile);
            scope.item(params.key, null, (ThreeArgFunction) (item, c, changed) -> {
                String time = ChatUi.formatTimestamp(preview.lastMessageAt, (Long) now.getValue());
                ChatUi.chatRow(params, preview.lastText, time, preview.unreadCount, null, () -> {
                    query.setValue("");
                    return onOpenChat.invoke(params);
                }, (DialogScope) c, 0, 0x10);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
