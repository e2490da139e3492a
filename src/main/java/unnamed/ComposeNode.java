/*
 * Gives the composer one shared LayoutNode constructor and four setters, each casting its node to
 * LayoutNode and writing one field; the accessor methods return the same static instances on every
 * call, so no lambda is built per node.
 */
package unnamed;

/** The constructor and setters of layout nodes. */
public final class ComposeNode {
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
    public static final NodeSetter SET_POLICY = (node, value) -> ((LayoutNode) node).policy = value;
    /**
     * The value must be a CompositionRef, or the cast throws ClassCastException.
     */
    public static final NodeSetter SET_LOCALS = (node, value) -> ((LayoutNode) node).locals = (CompositionRef) value;
    public static final NodeSetter SET_KEY_HASH = (node, value) -> ((LayoutNode) node).keyHash = (Integer) value;
    public static final NodeSetter SET_MODIFIER = (node, value) -> ((LayoutNode) node).modifier = value;

    private ComposeNode() {
    }

    public static NodeConstructor constructor() {
        return CONSTRUCTOR;
    }

    public static NodeSetter setPolicy() {
        return SET_POLICY;
    }

    public static NodeSetter setLocals() {
        return SET_LOCALS;
    }

    public static NodeSetter setKeyHash() {
        return SET_KEY_HASH;
    }

    public static NodeSetter setModifier() {
        return SET_MODIFIER;
    }
}
