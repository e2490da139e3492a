/*
 * Exposes ComposeNode's constructor and setters as constants, plus a set that forwards to
 * Updater.set; setKeyHash is turned into a HashSetter through a method reference to SET_KEY_HASH's
 * invoke.
 */
package unnamed;

/** ComposeNode's constructor and setters under the names that some screens give them. */
public final class NodeUpdates {
    public static final NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
    public static final NodeSetter setLocals = ComposeNode.SET_LOCALS;
    public static final HashSetter setKeyHash = ComposeNode.SET_KEY_HASH::invoke;
    public static final NodeSetter setModifier = ComposeNode.SET_MODIFIER;

    private NodeUpdates() {
    }

    public static void set(DialogScope composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
