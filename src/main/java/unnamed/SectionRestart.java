package unnamed;

/**
 * The restart block of ChatUi.settingsSection: composes it again with the same arguments. Kind
 * only tells the restart apart.
 */
public final class SectionRestart implements TwoArgFunction {
    public final ComposeBlock content;
    public final int changed;
    public final int kind;

    public SectionRestart(ComposeBlock content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.settingsSection(content, composer, changed | 1);
        return null;
    }
}
