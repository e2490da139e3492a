package unnamed;

/** The empty modifier (ModifierBase.NONE), Modifier's companion, under another name. */
public final class ModifierCompanion {
    public static final ModifierBase INSTANCE = ModifierBase.NONE;

    private ModifierCompanion() {
    }
}
