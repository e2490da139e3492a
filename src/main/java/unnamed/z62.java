package unnamed;

/** A modifier (ModifierChain is one) under its shrunk name. */
public interface z62 {
}
