package unnamed;

/** Finds the layout that a modifier node is attached to. */
public final class NodeUtils {
    public static NodeLayout requireLayoutNode(EventSinkBase node) {
        if (node.layout == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layout;
    }

    /** The node measures as the level that it sits at, so it is its own coordinator here. */
    public static EventSinkBase requireCoordinator(EventSinkBase node, int kind) {
        requireLayoutNode(node);
        return node;
    }
}
