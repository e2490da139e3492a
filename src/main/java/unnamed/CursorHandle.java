package unnamed;

/** A selection container's handles as its magnifier reads them. */
public interface CursorHandle {
    /** The selection, or null. */
    SelectionBounds selection();

    /** The handle being dragged, or null. */
    Anchor draggingHandle();

    /** The magnifier's centre (a packed offset) for a handle at anchor, for a magnifier of the given packed size. */
    long magnifierCenter(Object anchor, long magnifierSize);
}
