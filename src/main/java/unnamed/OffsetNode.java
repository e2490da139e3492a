package unnamed;

/** A modifier node with an offset and the coordinates of its layout once placed (a LayoutPosition, null before). */
public final class OffsetNode extends EventSinkBase {
    public long offset;
    public final MutableStateValue coordinates = new MutableStateValue(null);

    /** Draws the node again. */
    public void invalidate() {
        CloseFinallyHelper.invalidate(this);
    }
}
