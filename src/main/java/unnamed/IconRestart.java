/*
 * Holds the arguments of one ChatUi.drawnIcon call so that the composer can run that same call
 * again when its restart scope is invalidated.
 */
package unnamed;

/** The restart block of ChatUi.drawnIcon: composes it again with the same arguments. */
public final class IconRestart implements TwoArgFunction {
    public final int kind;
    public final long color;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public IconRestart(int kind, long color, UiModifier modifier, int changed, int defaults) {
        this.kind = kind;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // The lowest bit of changed is set on top of the stored flags; the second argument is
        // never read, and null is returned.
        ChatUi.drawnIcon(kind, color, modifier, composer, changed | 1, defaults);
        return null;
    }
}
