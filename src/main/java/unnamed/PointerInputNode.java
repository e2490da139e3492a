package unnamed;

/** A modifier node that takes pointer events; onShow and onHide end the pointer's stay, getContentPadding widens its touch bounds (packed). */
public interface PointerInputNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);

    void onShow();

    void onHide();

    long getContentPadding();
}
