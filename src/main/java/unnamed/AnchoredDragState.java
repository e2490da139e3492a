package unnamed;

import java.util.LinkedHashMap;

/** A sheet's drag state: its current anchor (g) and the positions of its anchors. */
public final class AnchoredDragState {
    public final MutableStateValue g;
    public MapDraggableAnchors anchors = new MapDraggableAnchors(new LinkedHashMap());

    public AnchoredDragState(Object initialValue) {
        this.g = new MutableStateValue(initialValue);
    }

    public MapDraggableAnchors getAnchors() {
        return anchors;
    }
}
