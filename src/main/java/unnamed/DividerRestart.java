package unnamed;

/** The restart block of ChatUi.settingsDivider: composes it again with the same arguments. */
public final class DividerRestart implements TwoArgFunction {
    public final int changed;

    public DividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.settingsDivider(changed | 1, composer);
        return null;
    }
}
