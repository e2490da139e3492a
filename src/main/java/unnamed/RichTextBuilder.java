package unnamed;

import java.util.ArrayList;

/** Builds a RichText: text appended to text, each Range an item over [start, end) of it. */
public final class RichTextBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList<Range> ranges = new ArrayList<>();
    public final ArrayList<Range> openRanges = new ArrayList<>();

    /** Closes the range at index (and the ones opened after it) at the current length. */
    public void pop(int index) {
        Range range = ranges.get(index);
        while (!openRanges.isEmpty()) {
            Range last = openRanges.remove(openRanges.size() - 1);
            last.end = text.length();
            if (last == range) {
                break;
            }
        }
    }

    public RichText build() {
        return new RichText(text.toString(), new ArrayList<>(ranges));
    }

    /** An item (a LinkSpan) over a part of the text; end is set when the range is closed. */
    public static final class Range {
        public final Object item;
        public final int start;
        public int end = -1;

        public Range(Object item, int start) {
            this.item = item;
            this.start = start;
        }
    }
}
