package unnamed;

/** Finds the layout that a modifier node is attached to. */
public final class NodeUtils {
    public static NodeLayout requireLayoutNode(EventSinkBase node) {
        if (node.layout == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layout;
    }

    public static LayoutNode requireLayout(TextInputNode node) {
        return requireLayoutNode(node.getNode()).node;
    }

    /** The view that hosts the node's tree. */
    public static android.view.View requireOwner(TextInputNode node) {
        return requireLayoutNode(node.getNode()).owner;
    }

    /** The node measures as the level that it sits at, so it is its own coordinator here. */
    public static EventSinkBase requireCoordinator(EventSinkBase node, int kind) {
        requireLayoutNode(node);
        return node;
    }
}
