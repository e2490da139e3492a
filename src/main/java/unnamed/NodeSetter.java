package unnamed;

/** Sets one value on a node. */
public interface NodeSetter {
    void invoke(Object node, Object value);
}
