package unnamed;

/** Text sizes packed in a long: the unit type in the high half (sp = 1), the float value in the low half. */
public final class TextUnits {
    public static final long SP = 1L << 32;
    /** No size: unit type 0, value NaN. */
    public static final long Unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private TextUnits() {
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long unit) {
        long type = unit & 0xff00000000L;
        return type == 0 ? "Unspecified" : value(unit) + (type == SP ? ".sp" : ".em");
    }

    public static boolean isSp(long unit) {
        return (unit & 0xff00000000L) == SP;
    }
}
