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

    /** Whether the node may be cancelled (SingleEventSink never is). */
    default boolean isCancelable() {
        return false;
    }

    default boolean isDismissed() {
        return false;
    }

    /** An event for the node (SingleEventSink hands it to its onDismiss). */
    default void onEvent(EventModel event) {
    }
}
