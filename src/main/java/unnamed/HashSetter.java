package unnamed;

/** The setter of a node's composite key hash. */
public interface HashSetter extends NodeSetter {
}
