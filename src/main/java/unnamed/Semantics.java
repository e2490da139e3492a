package unnamed;

/**
 * The semantics modifiers. The host keeps no accessibility tree, so the properties that they set
 * change nothing that it lays out, draws or taps: the modifier stays as it is.
 */
public final class Semantics {
    /** The delegated semantics properties by the index that the compiled setters read: 11 and 12 the scroll ranges. */
    public static final PropertyRef[] properties = new PropertyRef[13];

    static {
        properties[11] = new PropertyRef(1, 0, SemanticsReceiver.class, null, "horizontalScrollAxisRange", "getHorizontalScrollAxisRange()Lunnamed/AxisRange;");
        properties[12] = new PropertyRef(1, 0, SemanticsReceiver.class, null, "verticalScrollAxisRange", "getVerticalScrollAxisRange()Lunnamed/AxisRange;");
    }

    private Semantics() {
    }

    /** Marks the children as one group for accessibility traversal. */
    public static void setTraversalGroup(SemanticsReceiver receiver) {
        receiver.set(SemanticsProps.traversalGroup, true);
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
