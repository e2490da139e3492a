package unnamed;

/** The draggable side of an anchored drag state, which a draggable modifier is given. */
public final class DragHandler {
    public final AnchoredDragState state;

    DragHandler(AnchoredDragState state) {
        this.state = state;
    }
}
