package unnamed;

/** A length in dp, and helpers on dp values. */
public final class Dimens implements Comparable<Dimens> {
    /** Material's icon size in dp. */
    public static final float ICON_SIZE = 24.0f;
    /** The size of an icon-sized element when none is given. */
    public static final float defaultSize = ICON_SIZE;

    public final float value;

    public Dimens(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dimens other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimens && Float.compare(((Dimens) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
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
