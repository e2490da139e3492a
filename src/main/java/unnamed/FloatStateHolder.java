package unnamed;

/** A drag state's offset: its current anchor's position, NaN before the anchors are known. */
public final class FloatStateHolder {
    final AnchoredDragState state;

    FloatStateHolder(AnchoredDragState state) {
        this.state = state;
    }

    public float getFloatValue() {
        return state.getAnchors().positionOf(state.g.getValue());
    }
}
