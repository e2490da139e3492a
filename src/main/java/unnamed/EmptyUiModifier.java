package unnamed;

/** The empty modifier (EmptyModifier) under the name that some screens give it. */
public interface EmptyUiModifier extends ModifierBase {
    EmptyUiModifier INSTANCE = EmptyModifier.INSTANCE;
}
