package unnamed;

/** A length in dp, and helpers on dp values. */
public final class Dimens {
    public final float value;

    public Dimens(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equal(float a, float b) {
        return areEqual(a, b);
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
