package unnamed;

/** Defaults of vector images. */
public final class VectorDefaults {
    /** Paths fill by the non-zero winding rule (android.graphics.Path.FillType.WINDING). */
    public static final int defaultFillType = 0;
}
