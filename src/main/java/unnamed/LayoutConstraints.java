/*
 * Holds the min and max width and height for measuring a node, with helpers that derive looser,
 * padded or nested bounds and clamp a chosen size. Every derived instance goes through the
 * constructor, so each maximum is at least its minimum. Sizes travel as one long, with width in
 * the high half and height in the low half.
 */
package unnamed;

/** The bounds within which a node chooses its size, in pixels; INFINITY is an open maximum. */
public final class LayoutConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public LayoutConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        // A maximum below its minimum is lifted to it: (50, 20) becomes 50..50.
        this.maxWidth = Math.max(minWidth, maxWidth);
        this.minHeight = minHeight;
        this.maxHeight = Math.max(minHeight, maxHeight);
    }

    public static LayoutConstraints fixed(int width, int height) {
        return new LayoutConstraints(width, width, height, height);
    }

    public final LayoutConstraints loose() {
        return new LayoutConstraints(0, maxWidth, 0, maxHeight);
    }

    /** Shrinks every bound by the given amounts (padding), never below 0. */
    public final LayoutConstraints shrink(int horizontal, int vertical) {
        // For example, width 10..100 less 16 gives 0..84, while an INFINITY maximum stays open.
        return new LayoutConstraints(Math.max(0, minWidth - horizontal), sub(maxWidth, horizontal),
                Math.max(0, minHeight - vertical), sub(maxHeight, vertical));
    }

    /** These constraints limited to the range of outer. */
    public final LayoutConstraints within(LayoutConstraints outer) {
        return new LayoutConstraints(clamp(minWidth, outer.minWidth, outer.maxWidth), clamp(maxWidth, outer.minWidth, outer.maxWidth),
                clamp(minHeight, outer.minHeight, outer.maxHeight), clamp(maxHeight, outer.minHeight, outer.maxHeight));
    }

    public final int constrainWidth(int width) {
        return clamp(width, minWidth, maxWidth);
    }

    public final int constrainHeight(int height) {
        return clamp(height, minHeight, maxHeight);
    }

    static int clamp(int value, int min, int max) {
        // When min exceeds max, min wins.
        return Math.max(min, Math.min(max, value));
    }

    private static int sub(int max, int amount) {
        return max == INFINITY ? INFINITY : Math.max(0, max - amount);
    }

    /** A width and height packed into one long. */
    public static long size(int width, int height) {
        // Masking keeps a negative height from filling the width bits: size(3, 4) is
        // 0x0000000300000004.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        // Casting keeps the low 32 bits, so a negative height comes back intact.
        return (int) size;
    }
}
