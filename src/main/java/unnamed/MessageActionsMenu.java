package unnamed;

/**
 * A message's long-press menu (MessageBarContent's), a dropdown at the message while mode is set:
 * REACTIONS offers the reactions to onReact, ACTIONS the title over the actions given (null ones
 * are left out): Ответить, Копировать, Сохранить, Редактировать, Удалить. Closing runs onDismiss.
 */
public final class MessageActionsMenu {
    static final String[] REACTIONS = {"\u2764\ufe0f", "\ud83d\udd25"};

    private MessageActionsMenu() {
    }

    public static void Menu(MenuMode mode, CallActions onDismiss, String title, oa1 onReact, CallActions onReply, CallActions onCopy, CallActions onSave,
            CallActions onEdit, CallActions onDelete, DialogScope composer, int changed) {
        Menus.dropdown(mode != null && (mode == MenuMode.ACTIONS || onReact != null), onDismiss, null, 0L, null, null, null, 0L, 0.0F, (scope, c, f) -> {
            DialogScope inner = (DialogScope) c;
            inner.startReplaceGroup(mode == MenuMode.REACTIONS ? 1 : 2);
            if (mode == MenuMode.REACTIONS) {
                for (String reaction : REACTIONS) {
                    Menus.item(reaction, () -> onReact.invoke(reaction), true, inner);
                }
            } else {
                Menus.item(title, onDismiss, false, inner);
                String[] labels = {"Ответить", "Копировать", "Сохранить", "Редактировать", "Удалить"};
                CallActions[] actions = {onReply, onCopy, onSave, onEdit, onDelete};
                for (int i = 0; i < labels.length; i++) {
                    if (actions[i] != null) {
                        Menus.item(labels[i], actions[i], true, inner);
                    }
                }
            }
            inner.end(false);
            return null;
        }, composer, 0, 4 | 64 | 128);
    }
}
