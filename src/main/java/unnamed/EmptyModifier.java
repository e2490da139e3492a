package unnamed;

import java.util.List;

/** The modifier with no elements, which every chain starts from. */
public final class EmptyModifier implements EmptyUiModifier, ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(ModifierChain other) {
        return other == null ? this : (UiModifier) other;
    }

    @Override
    public void addElements(List<Object> out) {
    }
}
