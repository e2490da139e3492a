package unnamed;

/** Text sizes in sp, packed as TextUnits packs them. */
public final class SizeHelper {
    private SizeHelper() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long spOf(double value) {
        return TextUnits.sp((float) value);
    }
}
