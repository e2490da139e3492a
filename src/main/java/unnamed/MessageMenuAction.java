package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * A message menu's item that closes the menu: with a context Копировать (the text to the
 * clipboard), else Удалить (the message goes to result, whose dialog asks first).
 */
public final class MessageMenuAction implements CallActions {
    public final Context context;
    public final ChatMessage message;
    public final p92 result;
    public final p92 menuState;

    public MessageMenuAction(Context context, ChatMessage message, p92 menuState) {
        this(context, message, null, menuState);
    }

    public MessageMenuAction(ChatMessage message, p92 result, p92 menuState) {
        this(null, message, result, menuState);
    }

    private MessageMenuAction(Context context, ChatMessage message, p92 result, p92 menuState) {
        this.context = context;
        this.message = message;
        this.result = result;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        menuState.setValue(null);
        if (context != null) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Сообщение", message.text));
        } else {
            result.setValue(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
