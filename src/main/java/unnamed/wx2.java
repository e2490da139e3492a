package unnamed;

/** The transform of a draw context: K translates, H scales about a pivot (packed offset). */
public final class wx2 {
    private final ff context;

    public wx2(ff context) {
        this.context = context;
    }

    public final void K(float dx, float dy) {
        context.q().b().translate(dx, dy);
    }

    public final void H(float sx, float sy, long pivot) {
        context.q().b().scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
