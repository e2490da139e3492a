package unnamed;

/** Colour helpers on the packed colours (see ColorValues). */
public final class ColorUtils {
    public static final long WHITE = ColorValues.fromLong(0xffffffffL);
    public static final long BLACK = ColorValues.fromLong(0xff000000L);
    /** The send icon's notch line, over the arrow's own colour. */
    public static final long DEFAULT_COLOR = BLACK;

    private ColorUtils() {
    }

    /** The colour with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        int argb = ColorValues.toArgb(color);
        return ColorValues.fromLong(((long) Math.round(alpha * 255.0f) << 24) | (argb & 0xffffffL));
    }
}
