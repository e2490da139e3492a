package unnamed;

/** A modifier element that tells the parent's policy how to lay the node out (weight, alignment). */
public interface ParentDataElement {
    void applyTo(NodeLayout layout);
}
