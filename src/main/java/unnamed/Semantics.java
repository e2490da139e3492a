package unnamed;

/**
 * The semantics modifiers. The host keeps no accessibility tree, so the properties that they set
 * change nothing that it lays out, draws or taps: the modifier stays as it is.
 */
public final class Semantics {
    private Semantics() {
    }

    public static UiModifier apply(ModifierChain modifier, boolean mergeDescendants, Action1 properties) {
        return (UiModifier) ButtonHost.orNone(modifier);
    }

    public static UiModifier semantics(ModifierChain modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return (UiModifier) ButtonHost.orNone(modifier);
    }

    public static UiModifier merge(ModifierChain modifier, Action1 properties) {
        return (UiModifier) ButtonHost.orNone(modifier);
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.contentDescription = description;
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.role = role;
    }
}
