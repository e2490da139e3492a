package unnamed;

/** Text ranges (selections) packed as RangePacking does. */
public final class TextRanges {
    /** The empty range at the start. */
    public static final long ZERO = RangePacking.pack(0, 0);
    /** The stability flag that compiled code reads (and drops) before using a range. */
    public static final int reserved = 0;

    public static boolean equalsRange(long a, long b) {
        return a == b;
    }
}
