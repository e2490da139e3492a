package unnamed;

/** LayoutAccess.materialize under the name that some screens call. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(DialogScope composer, ModifierChain modifier) {
        return LayoutAccess.materialize(composer, modifier);
    }
}
