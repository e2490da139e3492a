package unnamed;

/** The modifier helpers that screens call before and while they emit a node. */
public final class LayoutAccess {
    private LayoutAccess() {
    }

    /** The modifier as the node takes it: its elements are plain, so it stays as it is (none: empty). */
    public static UiModifier materialize(DialogScope composer, ModifierChain modifier) {
        return (UiModifier) ButtonHost.orNone(modifier);
    }

    public static UiModifier clip(ModifierChain modifier, Shape shape) {
        return modifier.then(new ClipModifier(shape));
    }
}
