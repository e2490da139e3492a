package unnamed;

/** The restart block of ChatUi.chatsHeader: composes it again with the same arguments. */
public final class HeaderRestart implements TwoArgFunction {
    public final int changed;
    public final Block2 trailing;

    public HeaderRestart(int changed, Block2 trailing) {
        this.changed = changed;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.chatsHeader(trailing, composer, changed | 1);
        return null;
    }
}
