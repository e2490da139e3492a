package unnamed;

/** The layout node's constructor and setters (ComposeNode) under the names that HomeSectionContent reads. */
public final class NodeSetters {
    public static final NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
    public static final NodeSetter setLocals = ComposeNode.SET_LOCALS;
    public static final NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
    public static final NodeSetter setModifier = ComposeNode.SET_MODIFIER;

    private NodeSetters() {
    }
}
