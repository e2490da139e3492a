package unnamed;

/** Kind 3: the Saved chat's row, handing onClick the Saved chat's entry. */
public final class ChipLambda implements CallActions {
    public final Action1 onClick;
    public final int kind;

    public ChipLambda(Action1 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return onClick.invoke(ChatUi.SAVED_CHAT);
    }
}
