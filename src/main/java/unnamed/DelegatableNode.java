package unnamed;

/** A modifier node that sits in a layout's chain of nodes. */
public interface DelegatableNode {
}
