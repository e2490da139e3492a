package unnamed;

/** Holds the empty modifier under the name that some screens use. */
public final class ModifierBase {
    public static final EmptyModifier NONE = EmptyModifier.INSTANCE;

    private ModifierBase() {
    }
}
