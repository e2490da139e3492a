package unnamed;

/** The semantics modifier (Semantics.apply) under the name that a text field's body calls. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(ModifierChain modifier, boolean mergeDescendants, Action1 properties) {
        return Semantics.apply(modifier, mergeDescendants, properties);
    }
}
