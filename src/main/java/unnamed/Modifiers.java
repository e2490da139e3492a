package unnamed;

/** ModifierMaterializer under the name that HomeSectionContent calls. */
public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(DialogScope composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
