package unnamed;

/** Colour helpers of the screens' styles. */
public class ButtonStyle {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorValues.UNSPECIFIED;

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    /** Color.Transparent. */
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified: the default of the theme. */
    public static final long DEFAULT = 16L;
    /** A layer's shadow colour unless set: black. */
    public static final long defaultShadowColor = ColorValues.fromLong(0xff000000L);
    /** A colour as a value (ColorUtil): its packed long. */
    public final long value;

    protected ButtonStyle(long value) {
        this.value = value;
    }

    /** color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = ColorValues.toArgb(color);
        return ColorValues.fromLong((argb & 0xffffffL) | ((long) Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255) << 24));
    }
}
