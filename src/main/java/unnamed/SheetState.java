package unnamed;

/**
 * A modal bottom sheet's state: its drag state and the specs it moves with (d and e to settle, b
 * to hide, which DispatchLambda 7 keeps current). The thresholds and confirmValueChange are kept
 * for the drag that decides between anchors.
 */
public final class SheetState {
    public final CallActions positionalThreshold;
    public final CallActions velocityThreshold;
    public final oa1 confirmValueChange;
    public final AnchoredDragState draggableState;
    public MotionSpec b;
    public MotionSpec d;
    public MotionSpec e;

    public SheetState(CallActions positionalThreshold, CallActions velocityThreshold, SheetValue initialValue, oa1 confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
        this.draggableState = new AnchoredDragState(initialValue);
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) draggableState.g.getValue();
    }

    /**
     * Settles a released drag: past the velocity threshold (px/s) at the next anchor in the fling's
     * direction, else at the nearest, when confirmValueChange allows it.
     */
    void settle(float velocity) {
        MapDraggableAnchors anchors = draggableState.getAnchors();
        float offset = draggableState.offsetState.getFloatValue();
        Object target = Math.abs(velocity) >= ((Number) velocityThreshold.invoke()).floatValue()
                ? anchors.findClosestAnchorInDirection(offset, velocity > 0) : anchors.findClosestAnchor(offset);
        if (target != null && (Boolean) confirmValueChange.invoke(target)) {
            draggableState.g.setValue(target);
        }
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }
}
