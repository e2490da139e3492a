package unnamed;

/**
 * Layout constraints packed into a long (Compose's Constraints): min width, max width, min height
 * and max height, 16 bits each from the low end; a max of 0xFFFF is no bound
 * (LayoutConstraints.INFINITY).
 */
public final class ConstraintsUtil {
    private static final int OPEN = 0xFFFF;

    private ConstraintsUtil() {
    }

    public static long of(LayoutConstraints c) {
        return pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight);
    }

    public static LayoutConstraints toLayout(long c) {
        return new LayoutConstraints(minWidth(c), maxWidth(c), minHeight(c), maxHeight(c));
    }

    /** Constraints() in its compiled-default form: bits of defaults leave the minimums at 0 (1, 4) and the maximums open (2, 8). */
    public static long pack(int minWidth, int maxWidth, int defaults) {
        return pack((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? LayoutConstraints.INFINITY : maxWidth, 0, LayoutConstraints.INFINITY);
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | (bits(maxWidth) << 16) | (bits(minHeight) << 32) | (bits(maxHeight) << 48);
    }

    private static long bits(int value) {
        return value == LayoutConstraints.INFINITY ? OPEN : Math.min(value, OPEN - 1);
    }

    private static int value(long c, int shift) {
        int bits = (int) ((c >>> shift) & OPEN);
        return bits == OPEN ? LayoutConstraints.INFINITY : bits;
    }

    public static int minWidth(long c) {
        return value(c, 0);
    }

    public static int maxWidth(long c) {
        return value(c, 16);
    }

    public static int minHeight(long c) {
        return value(c, 32);
    }

    public static int maxHeight(long c) {
        return value(c, 48);
    }

    /** The constraints grown by horizontal and vertical pixels (Constraints.offset): an allowance beyond them. */
    public static long fixedSize(long c, int horizontal, int vertical) {
        return pack(minWidth(c) + horizontal, more(maxWidth(c), horizontal), minHeight(c) + vertical, more(maxHeight(c), vertical));
    }

    private static int more(int max, int pixels) {
        return max == LayoutConstraints.INFINITY ? max : max + pixels;
    }

    /** The constraints with the bounds given; bit i of keep (min width, max width, min height, max height) keeps c's instead. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int keep) {
        return pack((keep & 1) != 0 ? minWidth(c) : minWidth, (keep & 2) != 0 ? maxWidth(c) : maxWidth,
                (keep & 4) != 0 ? minHeight(c) : minHeight, (keep & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
