package unnamed;

/** Finds the text range (start and end packed by RangePacking) around an offset. */
public interface TextRangeFinder {
    long measureTextSpan(TextMeasureState state, int offset);
}
