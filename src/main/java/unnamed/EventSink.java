package unnamed;

/** A modifier node that takes lifecycle events while it is enabled. */
public interface EventSink {
    void dispatchEvent(Event event);

    boolean isEnabled();

    /** The key of this kind of node, by which its callers find it. */
    Object getFallback();
}
