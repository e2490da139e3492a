package unnamed;

/**
 * A modifier node that takes lifecycle events while it is enabled. A node kind that takes none
 * keeps the defaults: not enabled, events dropped, no key.
 */
public interface EventSink {
    default void dispatchEvent(Event event) {
    }

    default boolean isEnabled() {
        return false;
    }

    /** Sets the node's semantics properties (a SemanticsModifierNode's). */
    default void drawSemantics(SemanticsReceiver receiver) {
    }

    /** The key of this kind of node, by which its callers find it. */
    default Object getFallback() {
        return null;
    }
}
