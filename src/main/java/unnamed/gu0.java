package unnamed;

/** Dp helpers. */
public final class gu0 {
    private gu0() {
    }

    /** Whether two dp values are equal. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
