package unnamed;

/** A modifier node that takes pointer input; resolveNode has it read its cached properties. */
public interface PointerInputNode {
    void cachedProperties();
}
