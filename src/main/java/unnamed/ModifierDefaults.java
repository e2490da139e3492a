package unnamed;

/** The empty modifier (ModifierBase.NONE) under the name that some compiled code reads it by. */
public final class ModifierDefaults {
    public static final UiModifier base = ModifierBase.NONE;

    private ModifierDefaults() {
    }
}
