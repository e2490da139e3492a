package unnamed;

import java.util.ArrayList;

/** The pointer handlers that a block collects (a), laid out over a box of the modifier (a(...)), each on its own modifier. */
public final class PointerCollector {
    public final ArrayList<ModifierChain> a = new ArrayList<>();

    public void a(PointerModifier modifier, DialogScope composer, int changed) {
        UiModifier chain = EmptyModifier.INSTANCE.then(modifier);
        for (ModifierChain handler : a) {
            chain = chain.then(handler);
        }
        BoxLayouts.box(chain, composer, changed);
    }
}
