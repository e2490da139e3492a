package unnamed;

/** Pixels per dp and the font scale, through which dp and sp become pixels. */
public interface Density extends br0, DensityScale {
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
        return toPx(sp) * getDensity();
    }

    /** Dp as a packed sp text unit: linear by the font scale unless a density converts it. */
    default long toSp(float dp) {
        return TextUnits.sp(dp / getFontScale());
    }

    /** A packed sp text unit in dp (the code's name): linear by the font scale unless a density converts it. */
    @Override
    default float toPx(long sp) {
        return TextUnits.value(sp) * getFontScale();
    }
}
