package unnamed;

/** A measured text layout. */
public final class TextLayoutInfo {
    public final TextLayoutInput layoutInput;
    /** The width and height (LayoutConstraints.size) and the lines, where TextMeasureCache measured it. */
    public long size;
    public Lines paragraphs;

    public TextLayoutInfo(TextLayoutInput layoutInput) {
        this.layoutInput = layoutInput;
    }

    public TextLayoutInfo(TextLayoutInput layoutInput, long size, int lineCount) {
        this(layoutInput);
        this.size = size;
        this.paragraphs = new Lines(lineCount);
    }

    public static final class Lines {
        public final int lineCount;

        public Lines(int lineCount) {
            this.lineCount = lineCount;
        }
    }
}
