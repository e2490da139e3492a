package unnamed;

/** The bits of an unspecified scale factor half (NaN). */
public final class ScaleFactorHolder {
    public static final int value = Float.floatToRawIntBits(Float.NaN);

    private ScaleFactorHolder() {
    }
}
