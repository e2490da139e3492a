package unnamed;

/** Creates a node for a node group. */
public interface NodeConstructor {
    Object invoke();
}
