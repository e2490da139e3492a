package unnamed;

/**
 * A modifier node that takes pointer events; onShow and onHide end the pointer's stay,
 * getContentPadding widens its touch bounds (packed); KeyEventHandler.resolveNode has it read its
 * cached properties.
 */
public interface PointerInputNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);

    void onShow();

    void onHide();

    long getContentPadding();

    boolean cachedProperties();
}
