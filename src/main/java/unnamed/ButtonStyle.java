package unnamed;

/** Colour helpers of the screens' styles. */
public final class ButtonStyle {
    private ButtonStyle() {
    }

    /** color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = ColorValues.toArgb(color);
        return ColorValues.fromLong((argb & 0xffffffL) | ((long) Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255) << 24));
    }
}
