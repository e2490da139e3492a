package unnamed;

/** The applier of a composition's changes to its node tree, as ValueForwarder takes it (Writer is the one in use). */
public interface TreeWriter {
}
