package unnamed;

/** A node that brings its children into view: container is its scroll container's node. */
public abstract class TextNode {
    public xe0 container;

    /** The rect of the child at coords (bounds gives it in the child's space) in this node's space, or null. */
    public abstract zt2 bringRect(Coords coords, Bounds bounds);

    public static zt2 findBringRect(TextNode node, Coords coords, Bounds bounds) {
        return node.bringRect(coords, bounds);
    }
}
