package unnamed;

/** A sheet's threshold (0 positional, 1 velocity per second) of dp in pixels at density. */
public final class DensityLambda implements CallActions {
    public final Density density;
    public final float dp;
    public final int kind;

    public DensityLambda(Density density, float dp, int kind) {
        this.density = density;
        this.dp = dp;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return density.dpToPx(dp);
    }
}
