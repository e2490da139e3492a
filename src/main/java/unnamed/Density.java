package unnamed;

/** Pixels per dp and the font scale, through which dp and sp become pixels. */
public interface Density extends br0 {
    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(dpToPx(dp));
    }

    /** A packed text unit in sp (see TextUnits) in pixels. */
    default float spToPx(long sp) {
        return TextUnits.value(sp) * getFontScale() * getDensity();
    }
}
