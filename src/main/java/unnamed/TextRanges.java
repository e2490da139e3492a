package unnamed;

/** Text ranges (selections) packed as RangePacking does. */
public final class TextRanges {
    /** The empty range at the start. */
    public static final long ZERO = RangePacking.pack(0, 0);
}
