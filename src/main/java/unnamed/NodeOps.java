package unnamed;

/** The companion of layout nodes (ComposeUiNode.Companion), under the name that a text field's layout gives it; NodeSetters holds its members. */
public final class NodeOps {
    public static final NodeOps INSTANCE = new NodeOps();

    private NodeOps() {
    }
}
