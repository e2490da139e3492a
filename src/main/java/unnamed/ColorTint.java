package unnamed;

/** A tint (ColorFilter.tint): color blended into what is drawn by the blend mode (5: source in). */
public final class ColorTint implements TintFilter {
    public final long color;
    public final int blendMode;

    public ColorTint(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
