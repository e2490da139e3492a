package unnamed;

/** A modifier that takes pointer input, as a pointer collector's composable is given it. */
public interface PointerModifier extends ModifierChain {
}
