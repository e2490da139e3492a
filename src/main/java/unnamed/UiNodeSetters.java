package unnamed;

/** ComposeNode's constructor and setters under the names that some screens give them. */
public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.COMPANION;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNode.SET_POLICY;
    public static final NodeSetter SET_LOCALS = ComposeNode.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ComposeNode.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = ComposeNode.SET_MODIFIER;

    private UiNodeSetters() {
    }
}
