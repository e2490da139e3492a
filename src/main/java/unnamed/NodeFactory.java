package unnamed;

/** The companion of layout nodes; their constructor and setters are ComposeNode's. */
public final class NodeFactory implements NodeConstructor {
    public static final NodeFactory COMPANION = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public Object invoke() {
        return ComposeNode.CONSTRUCTOR.invoke();
    }
}
