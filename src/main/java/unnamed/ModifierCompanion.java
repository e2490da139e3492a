package unnamed;

/** The empty modifier (ModifierBase.NONE), Modifier's companion, under another name (a its shrunk one). */
public interface ModifierCompanion extends ModifierBase {
    ModifierCompanion INSTANCE = EmptyModifier.INSTANCE;
    ModifierCompanion a = INSTANCE;
}
