package unnamed;

/** The latest layout of a text that selection reads offsets against. */
public final class TextMeasureState {
    public TextLayoutInfo layoutResult;

    public TextMeasureState(TextLayoutInfo layoutResult) {
        this.layoutResult = layoutResult;
    }
}
