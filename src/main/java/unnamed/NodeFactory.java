package unnamed;

/** The companion of layout nodes; their constructor and setters are ComposeNode's. */
public final class NodeFactory {
    public static final NodeFactory COMPANION = new NodeFactory();

    private NodeFactory() {
    }
}
