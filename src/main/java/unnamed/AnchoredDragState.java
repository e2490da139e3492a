package unnamed;

import java.util.LinkedHashMap;

/**
 * A sheet's drag state: its current anchor (g), the positions of its anchors (set at each layout
 * of the sheet, a state so that its offset is read again), the target of a running move (none here:
 * l62 settles at once) and the offset that the anchor's position gives.
 */
public final class AnchoredDragState {
    public final MutableStateValue g;
    final MutableStateValue anchors = new MutableStateValue(new MapDraggableAnchors(new LinkedHashMap()));
    public final MutableStateValue targetState = new MutableStateValue(null);
    public final FloatStateHolder offsetState = new FloatStateHolder(this);
    public final DragHandler dragHandler = new DragHandler(this);

    public AnchoredDragState(Object initialValue) {
        this.g = new MutableStateValue(initialValue);
    }

    public MapDraggableAnchors getAnchors() {
        return (MapDraggableAnchors) anchors.getValue();
    }

    /** New anchors (a measure found them), and the value to rest at among them. */
    public void updateAnchors(MapDraggableAnchors next, Object target) {
        anchors.setValue(next);
        g.setValue(target);
    }
}
