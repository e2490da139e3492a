package unnamed;

/** A modifier node that NodeTraversal visits among the nodes of its own class. */
public interface TraversableNode {
}
