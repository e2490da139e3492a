package unnamed;

/**
 * The restart block of ChatUi.namedIcon: composes it again with the same arguments. Kind (1, 2)
 * names the exit that attached it; both make the same call.
 */
public final class NamedIconRestart implements TwoArgFunction {
    public final long color;
    public final String name;
    public final int changed;
    public final int kind;

    public NamedIconRestart(long color, String name, int changed, int kind) {
        this.color = color;
        this.name = name;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.namedIcon(name, color, composer, changed | 1);
        return null;
    }
}
