package unnamed;

/** The modifier that chains start from: NONE, the empty one. */
public interface ModifierBase extends UiModifier {
    ModifierBase NONE = EmptyModifier.INSTANCE;
}
