package unnamed;

/** ComposeNode's constructor and setters under the names that a text field's layout and HomeSectionContent give them. */
public final class NodeSetters {
    public static final NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
    public static final NodeSetter setPolicy = ComposeNode.SET_POLICY;
    public static final NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
    public static final NodeSetter setLocals = ComposeNode.SET_LOCALS;
    public static final NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
    public static final NodeSetter setModifier = ComposeNode.SET_MODIFIER;

    private NodeSetters() {
    }
}
