package unnamed;

/** The modifier chain's start (Modifier.Companion). */
public final class ModifierRoot {
    public static final ModifierChain EMPTY = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}
