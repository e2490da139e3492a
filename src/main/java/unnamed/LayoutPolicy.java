package unnamed;

/** Measures and places the children of a node; returns the node's content size (LayoutConstraints.size). */
public interface LayoutPolicy {
    long measure(LayoutNode node, LayoutConstraints constraints);
}
