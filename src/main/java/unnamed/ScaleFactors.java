package unnamed;

/** A fixed density and font scale. */
public final class ScaleFactors implements Density {
    public final float density;
    public final float fontScale;

    public ScaleFactors(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
