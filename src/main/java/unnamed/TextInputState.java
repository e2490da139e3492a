package unnamed;

/** A legacy text field's state as its selection magnifier reads it. */
public final class TextInputState {
    /** The handle being dragged (an Anchor), or null. */
    public final Callback2 selectionOrigin = StateFactory.mutableStateOf(null);
    public LayoutResult layoutState;
    public OffsetMapping offsetMapping;
    public TextValue value;
    /** The shown (transformed) text. */
    public RichText shownText;
    /** Where the handle being dragged is, or null. */
    public PackedOffset dragPosition;

    public PackedOffset currentDragPosition() {
        return dragPosition;
    }

    public RichText visibleText() {
        return shownText;
    }

    public TextValue currentValue() {
        return value;
    }
}
