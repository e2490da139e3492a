package unnamed;

/** Colours as the screens pass them: an sRGB colour's ARGB bits in the high half of a long. */
public final class ColorValues {
    /** Color.Unspecified: the default applies. */
    public static final long UNSPECIFIED = 16L;

    private ColorValues() {
    }

    /** A colour from its ARGB bits (0xAARRGGBB). */
    public static long fromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }
}
