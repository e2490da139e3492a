package unnamed;

/** Layout nodes under the name that some screens give them: only their companion (NodeFactory). */
public final class UiNode {
    public static final NodeFactory Companion = NodeFactory.COMPANION;
    public static final NodeFactory COMPANION = Companion;

    private UiNode() {
    }
}
