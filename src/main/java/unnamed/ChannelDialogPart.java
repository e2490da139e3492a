package unnamed;

/**
 * The channels dialogs' parts: 1 the reactions' close button (the reacted post to null), 2 the
 * composer's title (a comment while a post's comments show, else a post).
 */
public final class ChannelDialogPart implements TwoArgFunction {
    public final p92 state;
    public final int kind;

    public ChannelDialogPart(p92 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            Buttons.textButton(() -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, new ActionDispatcher(20), (DialogScope) composer);
        } else {
            b7.label(state.getValue() != null ? "Новый комментарий" : "Новая публикация", 0L, (DialogScope) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
