package unnamed;

/** The restart block of ChatUi.renderAvatar: composes it again with the same arguments. */
public final class AvatarRestart implements TwoArgFunction {
    public final CallParams params;
    public final int size;
    public final int changed;

    public AvatarRestart(CallParams params, int size, int changed) {
        this.params = params;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.renderAvatar(params, size, composer, changed | 1);
        return null;
    }
}
